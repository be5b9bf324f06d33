/*
 * Holds a repository and alarm-cancel use case; declares no behaviour.
 */
package app.domain.tasks

import app.data.contract.AppRepository

class DeleteCategoryUseCase(val repository: AppRepository, val cancelTaskAlarm: CancelTaskAlarmUseCase) {

}
