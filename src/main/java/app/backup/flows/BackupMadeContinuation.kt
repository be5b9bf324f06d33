/*
 * Fetches the profile through the view model's repository; the second function only delegates to
 * the first.
 */
package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel

suspend fun BackUpRestoreFragmentViewModel.offerBackupMade() {
    repository.fetchProfile()
}

suspend fun BackUpRestoreFragmentViewModel.backupMadeContinuation() = offerBackupMade()
