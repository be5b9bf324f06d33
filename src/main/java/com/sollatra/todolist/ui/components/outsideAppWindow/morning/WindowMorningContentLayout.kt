/*
 * Reports touches to one callback: a touch that starts inside the layout fires it with true, and
 * an outside touch fires it with false. An outside touch arrives only when the window is set to
 * watch outside touches. Both hooks check the same two actions and then hand the event to
 * LinearLayout, so dispatch itself is left unchanged.
 */
package com.sollatra.todolist.ui.components.outsideAppWindow.morning

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class WindowMorningContentLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    // Called with true on a touch inside the layout and false on a touch outside it.
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Runs while events travel toward the children, so a down on a child still reports true.
     * Returning super's result keeps interception as it was.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            listener?.invoke(true)
        }
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            listener?.invoke(false)
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Sees events that no child consumed, including ACTION_OUTSIDE delivered to this root.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            listener?.invoke(true)
        }
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            listener?.invoke(false)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Replaces any earlier listener; until one is set, touches are not reported.
     */
    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
