package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the sign-out use case returns.
 */
suspend fun BackUpRestoreFragmentViewModel.handleSignOut() {
    signOutUseCase.signOut()
}

/**
 * The sign-out above in the launch-block form the sign-out button (ClickDispatcher 1) starts.
 */
class SignOutContinuation(
    private val viewModel: BackUpRestoreFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleSignOut()
}
