package usecases.task

import app.data.contract.ItemLookup

/**
 * Holds the item lookup only; no read operation is defined on it.
 */
class GetTaskUseCase(val taskAddRepository: ItemLookup) {

}
