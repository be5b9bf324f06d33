/*
 * Exposes an ItemLookup as a public property and declares no methods.
 */
package usecases.task

import app.data.contract.ItemLookup

class MarkTaskDoneUseCase(val taskAddRepository: ItemLookup) {
}
