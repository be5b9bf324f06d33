/*
 * Stores the given flag through the repository's setShowHidden, and the extension function lets
 * view-model code run it with one suspend call.
 */
package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

class DrawOverAppsDialogStateCoroutine(
    private val model: MainFragmentViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        model.toDoListRepository.setShowHidden(enabled)
    }
}

suspend fun MainFragmentViewModel.drawOverAppsDialogStateCoroutine(enabled: Boolean) =
    DrawOverAppsDialogStateCoroutine(this, enabled).run()
