package com.sollatra.todolist.ui.main.StarTasksFragment

import androidx.lifecycle.viewModelScope
import app.main.toggleTaskStar
import app.starred.StarredTasksLoader
import app.ui.adapters.TaskListAdapter
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.launch

/**
 * Only the star is handled; every other callback is a no-op on this screen.
 */
class NotificationDataSourceImpl(private val fragment: StarTasksFragment): TaskListAdapter.TaskActionListener {
    override fun onEmptyAction() {
    }

    override fun onTaskClicked(item: TaskItem) {
    }

    override fun onTaskDone(item: TaskItem) {
    }

    /**
     * The star is taken first, then a reload in the ViewModel scope refreshes the starred list so
     * the removed task disappears.
     */
    override fun onTaskStarred(item: TaskItem) {
        fragment.viewModel.apply {
            toDoListRepository.toggleTaskStar(item.id)
            viewModelScope.launch { StarredTasksLoader(this@apply).load() }
        }
    }

    override fun onSeparatorToggled(separatorType: SeparatorType) {
    }
}
