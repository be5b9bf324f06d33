/*
 * Lets DiffUtil match rows of different kinds in one list, so a task keeps its identity across
 * edits while rows without a key match only when equal.
 */
package app.ui.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.sollatra.todolist.domain.models.SeparatorItem
import com.sollatra.todolist.domain.models.TaskItem

/**
 * Compares the rows of the mixed task list: a task by its id, a separator by its type, any other row (ad, card,
 * date heading, empty marker) by value.
 */
class DiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * A mixed pair, such as an old task against a new separator, falls to the else branch and is
     * compared by equals.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is TaskItem && newItem is TaskItem -> oldItem.id == newItem.id
        oldItem is SeparatorItem && newItem is SeparatorItem -> oldItem.type == newItem.type
        else -> oldItem == newItem
    }

    /**
     * Suppresses the lint warning on equals over Any; an edited task with the same id fails this
     * check and is redrawn.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
