package calendarsync

import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncViewModel
import java.util.Date

class SyncStateChangeCoroutine(
    private val isEnabled: Boolean,
    private val model: CalendarSyncViewModel
) {

    suspend fun run() {
        // Only when enabled, today's details are fetched before the sync state is stored.
        if (isEnabled) {
            model.toDoListRepository.getDayDetails(Date())
        }
        model.toDoListRepository.setLocked(isEnabled)
    }
}
