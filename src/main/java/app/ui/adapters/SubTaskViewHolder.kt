/*
 * Holds the inflated subtask row binding for SubTaskListAdapter's bind calls.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.ItemSubtaskBinding

class SubTaskViewHolder(val binding: ItemSubtaskBinding) : RecyclerView.ViewHolder(binding.root)
