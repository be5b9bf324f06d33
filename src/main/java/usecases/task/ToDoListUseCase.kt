/*
 * Keeps an AppRepository privately; declares no members that use it.
 */
package usecases.task

import app.data.contract.AppRepository

class ToDoListUseCase(private val toDoListRepository: AppRepository) {
}
