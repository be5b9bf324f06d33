/*
 * Forwards a tap on a ringtone row to the adapter's listener, passing the holder's position at tap
 * time and the shared ringtone list; the list itself is not changed here.
 */
package app.ui.adapters

import android.view.View
import com.sollatra.todolist.domain.enums.RingtoneNames

class RingtoneClickListener(private val listener: RingtoneAdapter.RingtoneListener, private val viewHolder: RingtoneAdapter.RingtoneViewHolder, private val ringtones: ArrayList<RingtoneNames>) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onRingtoneClicked(viewHolder.bindingAdapterPosition, ringtones)
    }

}
