/*
 * Forwards checkbox changes on a ringtone row to the adapter's listener, passing the row's current
 * position, the shared list and the new checked state.
 */
package app.ui.adapters

import android.widget.CompoundButton
import com.sollatra.todolist.domain.enums.RingtoneNames

class RingtoneCheckedListener(private val listener: RingtoneAdapter.RingtoneListener, private val viewHolder: RingtoneAdapter.RingtoneViewHolder, private val ringtones: ArrayList<RingtoneNames>) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // only react to changes made by the user, not by binding
        if (button.isPressed) {
            // bindingAdapterPosition can be NO_POSITION (-1) while the row is being removed.
            listener.onRingtoneChecked(viewHolder.bindingAdapterPosition, ringtones, isChecked)
        }
    }

}
