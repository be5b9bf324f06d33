package com.sollatra.todolist.ui.main.CalendarFragment

import adapters.IconPickerFragment
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.TaskItem

/**
 * Every callback is a no-op; taps on calendar rows are handled by CalendarItemClickHandler
 * instead.
 */
class EmptyTaskListener : IconPickerFragment.Listener {
    override fun onSeparatorSelected(separatorType: SeparatorType) {

    }

    override fun onTaskClick(task: TaskItem) {

    }

    override fun onAddClick() {

    }

    override fun onTaskLongClick(task: TaskItem) {
    }

    override fun onTaskCheckChanged(task: TaskItem) {
    }
}
