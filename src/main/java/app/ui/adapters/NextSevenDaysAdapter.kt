/*
 * Shows each task of a fixed list as one row with its name and a date-and-time label; the list is
 * given once at construction, and row count and binding both index into it.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemNext7DaysTasksRecyclerBinding
import com.sollatra.todolist.domain.models.TaskItem
import java.text.SimpleDateFormat
import java.util.Locale

class NextSevenDaysAdapter(private val taskList: List<TaskItem>) :
    RecyclerView.Adapter<NextSevenDaysAdapter.DayViewHolder>() {

    class DayViewHolder(val binding: ItemNext7DaysTasksRecyclerBinding, taskList: List<TaskItem>) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * Both formats use the device's default locale, so the month abbreviation produced by dd-MMM
     * follows the user's language.
     */
    private val dayFormat = SimpleDateFormat("dd-MMM", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val date = taskList[position].date
        holder.binding.tvTaskName.text = taskList[position].name
        /**
         * Example: a task dated 5 March at 14:07 shows as "05-Mar  14:07" in an English locale,
         * with two spaces between the parts.
         */
        holder.binding.tvTaskDate.text = dayFormat.format(date) + "  " + timeFormat.format(date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = ItemNext7DaysTasksRecyclerBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_next_7_days_tasks_recycler, parent, false)
        )
        return DayViewHolder(binding, taskList)
    }

    override fun getItemCount(): Int = taskList.size

}
