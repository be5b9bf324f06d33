/*
 * Shows reminder times as tappable labels, with the last slot drawn as an add button instead of a
 * time. Each holder wires its label's click and long click, and the add button's click, to one
 * listener. That listener must be assigned to mListener before the first holder is created.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.DateFormatter
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemTemplateRemindAtRecyclerBinding
import com.sollatra.todolist.domain.models.MyTime

class RemindAtAdapter(private val context: Context, private val remindAtList: ArrayList<MyTime>) :
    RecyclerView.Adapter<RemindAtAdapter.RemindAtViewHolder>() {

    interface RemindAtListener {
        fun onAddClicked(remindAtList: ArrayList<MyTime>)
        fun onEditClicked(position: Int, remindAtList: ArrayList<MyTime>)
        fun onRemoveClicked(position: Int)
    }

    /**
     * As a lateinit property, it is read in onCreateViewHolder, so reading it before it is
     * assigned throws.
     */
    lateinit var mListener: RemindAtListener

    class RemindAtViewHolder(val binding: ItemTemplateRemindAtRecyclerBinding, listener: RemindAtListener, remindAtList: ArrayList<MyTime>) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.timeText.setOnClickListener(ListItemClickListener(listener, this, remindAtList, 1))
            binding.timeText.setOnLongClickListener(RemindAtLongClickListener(listener,this))
            binding.addImage.setOnClickListener(ActionClickListener(listener, this, remindAtList, 1))
        }
    }

    override fun onBindViewHolder(holder: RemindAtViewHolder, position: Int) {
        // The last entry is never shown as a time, so the list carries one extra item for the add
        // slot. With three entries, positions 0 and 1 show times and position 2 shows the add
        // icon. Both visibilities are set in each branch because holders are recycled.
        if (position == remindAtList.size-1){
            holder.binding.timeText.visibility = View.GONE
            holder.binding.addImage.visibility = View.VISIBLE
        }else{
            holder.binding.timeText.text = DateFormatter.timeFormat(remindAtList[position], context)
            holder.binding.timeText.visibility = View.VISIBLE
            holder.binding.addImage.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindAtViewHolder {
        val binding = ItemTemplateRemindAtRecyclerBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_template_remind_at_recycler, parent, false)
        )
        return RemindAtViewHolder(binding,mListener,remindAtList)
    }

    override fun getItemCount(): Int = remindAtList.size

}
