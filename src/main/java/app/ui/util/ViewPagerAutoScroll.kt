/*
 * Schedules the first page turn on the main thread's handler.
 */
package app.ui.util

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Turns the pages on by themselves every four seconds (AutoScrollTask).
 */
fun ViewPager2.autoScroll() {
    val handler = Handler(Looper.getMainLooper())
    // The IntRef starts at 0 and, like the handler, is handed to AutoScrollTask; the first run
    // comes 4000 ms later.
    handler.postDelayed(AutoScrollTask(this, Ref.IntRef(), handler), 4000L)
}
