package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel

/**
 * Suspends until the sign-out use case returns.
 */
suspend fun BackUpRestoreFragmentViewModel.handleSignOut() {
    signOutUseCase.signOut()
}
