package app.data.contract;

import java.util.Date;

/**
 * Contract for per-date queries, written as suspend functions seen from Java.
 */
public interface DateQueryLoader {

    Object loadItemsForDate(Date date,ItemsForDateContinuation callback);

    /**
     * Returns the result or a suspension marker; callback resumes later.
     */
    Object loadCountsForDate(Date date, CountsForDateContinuation callback);
}
