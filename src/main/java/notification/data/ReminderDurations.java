/*
 * Lists five reminder durations in milliseconds, ascending from one minute to one hour.
 */
package notification.data;

import java.util.concurrent.TimeUnit;

public final class ReminderDurations {
    /**
     * The values are 60000, 300000, 900000, 1800000 and 3600000.
     */
    public static final Long[] durations =
            new Long[] {
                Long.valueOf(TimeUnit.MINUTES.toMillis(1L)),
                Long.valueOf(TimeUnit.MINUTES.toMillis(5L)),
                Long.valueOf(TimeUnit.MINUTES.toMillis(15L)),
                Long.valueOf(TimeUnit.MINUTES.toMillis(30L)),
                Long.valueOf(TimeUnit.MINUTES.toMillis(60L))
            };
}
