/*
 * Exposes an ItemLookup as a public property with no methods.
 */
package usecases.task

import app.data.contract.ItemLookup

class UpdateTaskUseCase(val taskAddRepository: ItemLookup) {

}
