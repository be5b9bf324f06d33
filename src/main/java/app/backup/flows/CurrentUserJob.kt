/*
 * Mirrors the repository's getAlarmStore flow into currentUser. After each emission, it refreshes
 * the last sync time from the first value of getLastSyncTime.
 */
package app.backup.flows

import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun CurrentUserJob(model: BackUpRestoreFragmentViewModel) {
    model.repository.getAlarmStore().collect { value ->
        model.currentUser.value = value
        // Launched separately so that reading the sync time does not hold up collection of the
        // next value.
        model.viewModelScope.launch {
            model.getLastSyncTime(model.repository.getLastSyncTime().first())
        }
    }
}

suspend fun BackUpRestoreFragmentViewModel.currentUserJob() = CurrentUserJob(this)
