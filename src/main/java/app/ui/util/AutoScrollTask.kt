/*
 * Advances a ViewPager2 by one page with smooth scrolling and wraps around at the end. It reposts
 * itself on the handler every four seconds, so it runs until its callbacks are removed.
 */
package app.ui.util

import android.os.Handler
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class AutoScrollTask(
    private val pager: ViewPager2,
    private val scrollCounter: Ref.IntRef,
    private val handler: Handler
) : Runnable {
    private val intervalMillis = 4000L

    override fun run() {
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) {
            // The counter is shared by reference and post-incremented: with 3 items, values 0, 1,
            // 2, 3 show pages 0, 1, 2, 0.
            pager.setCurrentItem(scrollCounter.element++ % count, true)
        }
        handler.postDelayed(this, intervalMillis)
    }
}
