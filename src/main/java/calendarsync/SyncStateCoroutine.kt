/*
 * Copies each trial-active value from the repository into the view model's mutable sync state.
 */
package calendarsync

import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncViewModel

class SyncStateCoroutine(private val model: CalendarSyncViewModel) {

    suspend fun run() {
        model.toDoListRepository.isTrialActive().collect {
            model.mutableSyncState.value = it
        }

    }
}
