/*
 * Stores the given value with saveReminderTime, then runs the scheduler, which reads the period
 * from the repository again.
 */
package app.backup

import app.data.contract.AppRepository

class SetAutoBackUpPeriodUseCase constructor(
    private val toDoListRepository: AppRepository,
    private val scheduler: ScheduleAutoBackUpWorkUseCase
    ) {

   suspend operator fun invoke(nextSync: Long) {
        toDoListRepository.saveReminderTime(nextSync)
       scheduler()
    }
}
