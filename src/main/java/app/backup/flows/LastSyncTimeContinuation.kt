/*
 * Collects the repository's last-sync-time flow into the view model through LastSyncTimeCollector.
 */
package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel

suspend fun BackUpRestoreFragmentViewModel.getLastSyncTime() {
    repository.getLastSyncTime().collect(LastSyncTimeCollector(this))
}
