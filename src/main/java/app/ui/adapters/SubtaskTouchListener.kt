package app.ui.adapters

import android.view.MotionEvent
import android.view.View
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

class SubtaskTouchListener(
    private val holder: SubtaskAdapter.SubtaskViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Dragging starts as soon as the finger goes down, not after a long press.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val touchHelper = holder.touchHelper
            if (touchHelper != null) {
                startDrag(holder)
            }
        }
        // The event is never consumed, so the view's own touch handling still runs.
        return false
    }
    private fun startDrag(holder: SubtaskAdapter.SubtaskViewHolder) {
        // touchHelper must be a TaskAddOldFragment, or this cast throws.
        val task = (holder.touchHelper as TaskAddOldFragment).itemTouchHelper
        if (task != null) {
            // ItemTouchHelper logs and ignores the request when dragging is disabled
            // or the holder is not a child of its RecyclerView
            task.startDrag(holder)
        }
    }
}
