/*
 * When run, this registers a pre-draw listener on the main recycler, so work at the given adapter
 * position waits for the next draw.
 */
package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragment

class ScrollToPositionRunnable(
    private val fragment: MainFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        fragment.binding!!.mainRecycler.viewTreeObserver.addOnPreDrawListener(
            TaskListStateCollectorPreDraw(fragment, position)
        )
    }
}
