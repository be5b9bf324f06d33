/*
 * Signs out through the repository, then resets sync time to 0, week start to false and reminder
 * time to one day.
 */
package app.auth.usecase

import app.data.contract.AppRepository
import java.util.concurrent.TimeUnit

class UserSignOutUseCase(
    private val repository: AppRepository
) {

    suspend fun signOut() {
        repository.signOut()
        repository.saveSyncTime(0L)
        repository.setWeekStart(false)
        repository.saveReminderTime(
            TimeUnit.DAYS.toMillis(1),
        )
    }
}
