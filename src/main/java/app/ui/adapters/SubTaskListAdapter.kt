/*
 * Displays a list of subtasks, one checkbox and name per row, read straight from the given
 * ArrayList. Rows are inflated with the adapter's own context rather than the parent's, and no
 * click or change handling is attached.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemSubtaskBinding
import com.sollatra.todolist.domain.models.SubTask
import java.util.ArrayList

class SubTaskListAdapter(private val context: Context,private val subTasks: ArrayList<SubTask>) :
    RecyclerView.Adapter<SubTaskViewHolder>() {
    override fun onBindViewHolder(holder: SubTaskViewHolder, position: Int) {
        subTasks[position].let { t ->
            holder.binding.run {

                subtaskCheck.isChecked = t.done
                subtaskText.text = t.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTaskViewHolder {
        val binding = ItemSubtaskBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_subtask,parent,false))
        return SubTaskViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count comes from the live list, so changes to it appear only once the adapter is
        // notified.
        return  subTasks.size
    }
}
