/*
 * Exposes the given ItemLookup as a public property; declares no methods.
 */
package usecases.task

import app.data.contract.ItemLookup

class DeleteTaskUseCase(val taskAddRepository: ItemLookup) {

}
