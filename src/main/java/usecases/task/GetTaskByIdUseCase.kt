/*
 * Only exposes its ItemLookup, which AddNewTaskUseCase reads to find tasks.
 */
package usecases.task

import app.data.contract.ItemLookup

class GetTaskByIdUseCase(val taskAddRepository: ItemLookup) {
}
