/*
 * For type 0, passes a check change on a task row to the holder's onSecondaryCheckedChange
 * callback with the row's current position; any other type does nothing.
 */
package app.ui.adapters

import android.widget.CompoundButton

/**
 * type 0 expects an TaskListAdapter.TaskViewHolder.
 */
class CheckedChangeDispatcher(
    val targetObj: Any,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val holder = targetObj as TaskListAdapter.TaskViewHolder
                // isPressed filters out changes set from code, such as rebinding a recycled row.
                if (buttonView.isPressed) {
                    val clickedPosition = holder.bindingAdapterPosition
                    holder.onSecondaryCheckedChange.invoke(clickedPosition, isChecked)
                }
            }
        }
    }
}
