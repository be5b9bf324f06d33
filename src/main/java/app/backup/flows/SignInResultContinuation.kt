/*
 * Hands the sign-in result Intent directly to the view model's sign-in use case.
 */
package app.backup.flows

import android.content.Intent
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel

suspend fun BackUpRestoreFragmentViewModel.handleSignInResult(intent: Intent) {
    signInUseCase.signIn(intent)
}
