package app.main.support

import com.sollatra.todolist.ui.main.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Returns whether the FAB message was already shown */
suspend fun checkIfFabMessageShown(viewModel: MainActivityViewModel) =
    withContext(Dispatchers.IO) {
        // first() takes one value and stops collecting; the read runs on the IO dispatcher.
        viewModel.toDoListRepository.isSoundOn().first()
    }
