/*
 * Static wrappers around two platform calls: setting the stream source on a playback metrics
 * builder, and giving a notification title container a 4 dp layout margin through RemoteViews.
 */
package app.service.helper;

import android.media.metrics.PlaybackMetrics;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.sollatra.todolist.R;

public final class CompatHelper {
    public static void setStreamSourceCompat(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamSource(value);
    }

    public static void setNotificationTitleMargin(RemoteViews view) {
        // COMPLEX_UNIT_DIP makes 4.0f read as density-independent pixels, so the margin scales
        // with screen density.
        view.setViewLayoutMargin(
                R.id.custom_notification_title_container,
                4,
                4.0f,
                TypedValue.COMPLEX_UNIT_DIP
        );
    }
}
