package app.task.callbacks

import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel

/**
 * Copies each premium-status value into eventState, suspending while the flow keeps emitting.
 */
internal suspend fun collectPremiumState(viewModel: TaskAddNewViewModel) {
    viewModel.alarmHelper.getPremiumStatus().collect{
        viewModel.eventState.value = it
    }
}
