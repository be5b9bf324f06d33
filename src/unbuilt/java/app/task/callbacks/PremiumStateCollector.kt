package app.task.callbacks

import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel

private suspend fun collectPremiumState(viewModel: TaskAddNewViewModel) {
    // Suspends for as long as the settings flow keeps emitting.
    viewModel.settingsRepository.premiumState().collect{
        viewModel.eventState.value = it
    }
}
