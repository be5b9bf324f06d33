/*
 * Sets the view model's state to the negation of backupStore, as RateUsMadeHandler does, but
 * inside the caller's own coroutine.
 */
package app.rateus

import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogViewModel

class RateUsStateLoader(
    internal val viewModel: InAppRateUsDialogViewModel
) {
    suspend fun load() {
        // collect suspends, so load returns only when backupStore completes or the caller is
        // cancelled.
        viewModel.toDoListRepository
            .backupStore.collect { backupIsVerified ->
                viewModel.mutableState.value = backupIsVerified.not()
            }
    }
}
