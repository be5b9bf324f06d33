/*
 * Mirrors every value of the repository's isSyncing flow into firstTimeTutorialShown, and run
 * stays suspended for as long as that flow keeps emitting.
 */
package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

class FirstTimeTutorialShownCoroutine(private val model: MainFragmentViewModel) {
    suspend fun run() {
        model.toDoListRepository.isSyncing().collect { synced ->
            model.firstTimeTutorialShown.value = synced
        }
    }
}

suspend fun MainFragmentViewModel.firstTimeTutorialShown() = FirstTimeTutorialShownCoroutine(this).run()
