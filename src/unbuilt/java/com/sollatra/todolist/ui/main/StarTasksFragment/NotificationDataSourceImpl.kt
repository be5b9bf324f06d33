package com.sollatra.todolist.ui.main.StarTasksFragment

import androidx.lifecycle.viewModelScope
import app.starred.StarredTasksLoader
import adapters.IconPickerFragment
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.launch

/**
 * Only deletion is handled; every other callback is a no-op on this screen.
 */
class NotificationDataSourceImpl(private val fragment: StarTasksFragment): IconPickerFragment.ItemCallbacks {
    override fun onAddClick() {
    }

    override fun onItemClick(item: TaskItem) {
    }

    override fun onItemLongClick(item: TaskItem) {
    }

    /**
     * The delete runs first, then a reload in the ViewModel scope refreshes the starred list so
     * the removed task disappears.
     */
    override fun onDeleteTask(item: TaskItem) {
        fragment.viewModel.apply {
            toDoListRepository.deleteTaskById(item.id)
            viewModelScope.launch { StarredTasksLoader(this@apply) }
        }
    }

    override fun onSeparatorSelected(separatorType: SeparatorType) {
    }
}
