/*
 * Watches touches on the list while a row is swiped open, which is when swipePosition is 0 or
 * more, and decides whether each touch belongs to that row. A down, move or up event inside the
 * row's vertical bounds goes to the controller's gesture detector. Such an event outside those
 * bounds queues the row for recovery, clears swipePosition and calls recoverQueuedItems. The
 * method always returns false, so the RecyclerView still handles every event itself.
 */
package app.helpers

import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewmodels.TaskViewModel

class SwipeTouchListener(
    private val controller: SwipeActionCallback
) : View.OnTouchListener {
    override fun onTouch(touchedView: View?, event: MotionEvent?): Boolean {

        with(controller) {
            if (swipePosition >= 0 && touchedView != null && event != null) {
                if (event.action == MotionEvent.ACTION_UP) {
                    Log.d("oldu mu ki", "motionEvent ACTION_UP oldu mu: swipePosition: $swipePosition")
                }
                // A down event sets the view model's latestDirection to true. viewModel is cast to
                // TaskViewModel, and the cast throws if it holds any other type.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (viewModel as TaskViewModel).latestDirection.value = true
                    Log.d("oldu mu ki", "motionEvent ACTION_DOWN oldu mu: swipePosition: $swipePosition")
                }
                if (event.action == MotionEvent.ACTION_HOVER_EXIT) {
                    Log.d("oldu mu ki", "motionEvent ACTION_HOVER_EXIT oldu mu: ")
                }
                if (event.action == MotionEvent.ACTION_HOVER_ENTER) {
                    Log.d("oldu mu ki", "motionEvent ACTION_HOVER_ENTER oldu mu: ")
                }
                if (event.action == MotionEvent.ACTION_HOVER_MOVE) {
                    Log.d("oldu mu ki", "motionEvent ACTION_HOVER_MOVE oldu mu: ")
                }
                // Raw coordinates are relative to the screen, which matches the rect filled by
                // getGlobalVisibleRect below.
                val eventPoint = Point(event.rawX.toInt(), event.rawY.toInt())

                // If the swiped row is not laid out, holder is null and the event is left alone.
                val holder = recyclerView.findViewHolderForAdapterPosition(swipePosition)
                val item = holder?.itemView

                val itemRect = Rect()
                item?.let { view ->
                    view.getGlobalVisibleRect(itemRect)
                    if (event.action == MotionEvent.ACTION_DOWN
                        || event.action == MotionEvent.ACTION_MOVE
                        || event.action == MotionEvent.ACTION_UP
                    ) {
                        // Only the vertical position is checked. For a row spanning y 400 to 520,
                        // a touch at y 450 goes to the detector, while one at y 530 closes the
                        // row.
                        if (itemRect.top < eventPoint.y && itemRect.bottom > eventPoint.y) {

                            gestureDetector.onTouchEvent(event)
                        } else {
                            removeQueue.add(swipePosition)
                            swipePosition = RecyclerView.NO_POSITION
                            recoverQueuedItems()
                        }
                    }
                }
            }
        }
        return false
    }
}
