/*
 * Lets RecyclerView's list diffing treat two category rows as the same row when their ids match,
 * and skip rebinding only when the old and new values are equal.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.sollatra.todolist.domain.models.CategoryItemWithNotCompleteTaskCount

class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryItemWithNotCompleteTaskCount>() {
    override fun areItemsTheSame(oldItem: CategoryItemWithNotCompleteTaskCount, newItem: CategoryItemWithNotCompleteTaskCount) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: CategoryItemWithNotCompleteTaskCount, newItem: CategoryItemWithNotCompleteTaskCount) = oldItem == newItem
}
