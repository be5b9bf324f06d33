/*
 * Lets the user reorder subtask rows by dragging them up or down, passing each move to the
 * adapter, while swiping does nothing.
 */
package app.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.SubtaskAdapter

class SwipeDragCallback(listener: SubtaskAdapter) : ItemTouchHelper.Callback() {

    /**
     * The adapter is held by its ItemTouchHelperAdapter type, so SubtaskAdapter must implement
     * that interface.
     */
    private val listener: ItemTouchHelperAdapter = listener

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Drag is allowed up and down, and the zero swipe flags turn swiping off.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val sourcePosition = source.bindingAdapterPosition
        val targetPosition = target.bindingAdapterPosition
        listener.onItemMove(sourcePosition, targetPosition)
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the target position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is disabled by the movement flags
    }
}
