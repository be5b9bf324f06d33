package app.main.support

import com.sollatra.todolist.ui.main.MainActivityViewModel

/**
 * Marks the FAB message as shown
 **/
suspend fun setFabMessageShown(viewModel: MainActivityViewModel) {
    viewModel.toDoListRepository.fetchDeviceId()
}
