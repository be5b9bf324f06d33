/*
 * Fetches one task by id from the app repository, and the result may be null.
 */
package app.tasklist.ads

import app.data.contract.AppRepository

import com.sollatra.todolist.domain.models.TaskItem

class TaskItemSource(val repository: AppRepository) {
    fun getTaskItem(id: Int): TaskItem? = repository.getTaskById(id)
}
