/*
 * Shows one row per ringtone in the given list, with its key as the title and a checkbox that
 * mirrors its selected flag. Row listeners are attached once per view holder. They report the
 * holder's current position and the whole list to a RingtoneListener, and any change of selection
 * is left to whoever implements that listener.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemRingtoneSelectionRecyclerBinding
import com.sollatra.todolist.domain.enums.RingtoneNames

class RingtoneAdapter(private val context: Context, private val ringtoneList: ArrayList<RingtoneNames>) : RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder>() {

    /**
     * Must be assigned before the first view holder is created, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: RingtoneListener

    override fun getItemCount(): Int {
        return ringtoneList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneViewHolder {
        val binding = ItemRingtoneSelectionRecyclerBinding.bind(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ringtone_selection_recycler, parent, false))
        return RingtoneViewHolder(binding, mListener, ringtoneList)
    }

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        with(holder.binding) {
            tvRingtoneTitle.text = ringtoneList[position].key
            val isSelectedRingtone = ringtoneList[position].isSelectedRingtone
            // Setting isChecked here also fires the checked listener, which forwards nothing
            // because the checkbox is not pressed during binding.
            cbRingtone.isChecked = isSelectedRingtone
        }
    }

    class RingtoneViewHolder(val binding: ItemRingtoneSelectionRecyclerBinding,
                             listener: RingtoneListener,
                             ringtoneList: ArrayList<RingtoneNames>) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are attached once per holder and read the position when an event fires, so
            // a recycled holder reports the row it currently shows.
            binding.ringtoneContainer.setOnClickListener(RingtoneClickListener(listener, this, ringtoneList))
            binding.cbRingtone.setOnCheckedChangeListener(RingtoneCheckedListener(listener, this, ringtoneList))
        }
    }

    interface RingtoneListener {
        fun onRingtoneClicked(position: Int, ringtones: ArrayList<RingtoneNames>)
        fun onRingtoneChecked(position: Int, ringtones: ArrayList<RingtoneNames>, isSelected: Boolean)
    }
}
