/*
 * Saves the flag with setWeekStart. Disabling cancels the backup work, while enabling runs the
 * scheduler.
 */
package app.backup

import app.data.contract.AppRepository

class SetAutoBackUpStatusUseCase constructor(
    private val toDoListRepository: AppRepository,
    private val callback: BackUpCallback,
    private val scheduler: ScheduleAutoBackUpWorkUseCase
) {

    suspend operator fun invoke(enabled: Boolean) {
        toDoListRepository.setWeekStart(enabled)
        // Returns early, so disabled backup is never scheduled again.
        if (enabled.not()) return callback.cancelWork()
        scheduler()
    }
}
