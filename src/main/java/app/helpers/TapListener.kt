/*
 * Runs the action of the first active swipe button whose last drawn bounds contain a single tap,
 * passing the row position it was drawn for; the tap is always consumed.
 */
package app.helpers

import android.view.GestureDetector
import android.view.MotionEvent

class TapListener(val swipeCallback: SwipeActionCallback) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        for (button in swipeCallback.actions!!) {
            val x: Float = e.x
            val y: Float = e.y

            if (button.bounds?.contains(x, y) == true) {
                button.onClick(
                    button.position
                )
                break
            }
        }
        return true
    }
}
