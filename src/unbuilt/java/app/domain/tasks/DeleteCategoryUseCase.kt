package app.domain.tasks

import app.data.contract.AppRepository

/**
 * Holds its dependencies but has no behaviour of its own.
 */
class DeleteCategoryUseCase(private val repository: AppRepository, private val cancelTaskAlarm: CancelTaskAlarmUseCase) {

}
