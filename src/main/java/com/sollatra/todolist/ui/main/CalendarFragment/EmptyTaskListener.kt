/*
 * Every callback of TaskListAdapter.TaskActionListener is implemented with an empty body.
 * Separator toggles, task clicks, stars, done marks and empty-list actions reaching this listener
 * therefore do nothing.
 */
package com.sollatra.todolist.ui.main.CalendarFragment

import app.ui.adapters.TaskListAdapter
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.TaskItem

class EmptyTaskListener : TaskListAdapter.TaskActionListener {
    override fun onSeparatorToggled(separatorType: SeparatorType) {

    }

    override fun onTaskClicked(task: TaskItem) {

    }

    override fun onEmptyAction() {

    }

    override fun onTaskStarred(task: TaskItem) {
    }

    override fun onTaskDone(task: TaskItem) {
    }
}
