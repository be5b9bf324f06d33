package app.main.support

import com.sollatra.todolist.ui.main.MainActivityViewModel

/**
 * Increase the app opening count
 */
suspend fun increaseOpeningCount(viewModel: MainActivityViewModel) {
    viewModel.toDoListRepository.fetchWidgetState()
}
