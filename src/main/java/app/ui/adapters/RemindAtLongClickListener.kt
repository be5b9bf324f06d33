/*
 * Long-pressing a reminder time asks the listener to remove the row at its current position, and
 * always reports the long click as consumed.
 */
package app.ui.adapters

import android.view.View

class RemindAtLongClickListener(
    private val listener: RemindAtAdapter.RemindAtListener,
    private val viewHolder: RemindAtAdapter.RemindAtViewHolder
    ) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        if (view!!.isPressed) {
            listener.onRemoveClicked(viewHolder.bindingAdapterPosition)
        }
        return true
    }
}
