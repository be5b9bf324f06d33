/*
 * Handles the rate action: it fetches all tasks, then keeps the dialog view model's state set to
 * the negation of the repository's backupStore flow.
 */
package app.rateus

import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogViewModel
import kotlinx.coroutines.launch

class RateUsMadeHandler(
    private val viewModel: InAppRateUsDialogViewModel
) {

    suspend fun rateUsMade() {
        // The result is not kept; rateUsMade suspends only until this call returns.
        viewModel.toDoListRepository
            .fetchAllTasks()
        with(viewModel) {
            // launch returns at once, so collection outlives rateUsMade and lasts until
            // viewModelScope is cancelled or the flow ends; e.g. backupStore emitting false sets
            // state to true.
            viewModelScope.launch {
                toDoListRepository.backupStore.collect { backupIsVerified ->
                    mutableState.value = backupIsVerified.not()
                }
            }
        }

    }
}

/** The form the rate button's listener calls: records the rating, then follows the dialog state. */
suspend fun InAppRateUsDialogViewModel.submitRating() = RateUsMadeHandler(this).rateUsMade()
