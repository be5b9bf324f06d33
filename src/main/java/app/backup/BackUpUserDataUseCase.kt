/*
 * Calls fetchSettingsVersion on one repository, then records the current time through the holder's
 * repository with saveSyncTime.
 */
package app.backup

import app.data.contract.AppRepository

class BackUpUserDataUseCase(
    private val toDoListRepository: AppRepository,
    private val holder: BackUpRepositoryHolder
) {

    suspend operator fun invoke() {
        toDoListRepository.fetchSettingsVersion()
        // Epoch milliseconds from the system clock.
        val currentTime = System.currentTimeMillis()
        holder.toDoListRepository.saveSyncTime(currentTime)
    }

}
