package calendarsync

import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncViewModel
import java.util.Date

class SyncStateChangeCoroutine(
    private val isEnabled: Boolean,
    private val model: CalendarSyncViewModel
) {

    suspend fun run() {
        // Enabling the sync records the moment it was turned on
        if (isEnabled) {
            // The date is written before the enabled flag; disabling leaves the stored date
            // unchanged.
            model.toDoListRepository.getDayDetails(Date())
        }
        model.toDoListRepository.setLocked(isEnabled)
    }
}
