/*
 * Passes a task row's check change to the holder's onCheckedChange callback with the row's current
 * position, only when the user pressed the button rather than code setting it.
 */
package app.ui.adapters

import android.widget.CompoundButton

class CheckedChangeListener(
    val holder: TaskListAdapter.TaskViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            val clickedPosition = holder.bindingAdapterPosition
            holder.onCheckedChange.invoke(clickedPosition, isChecked)
        }
    }
}
