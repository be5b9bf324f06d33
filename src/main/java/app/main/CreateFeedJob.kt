/*
 * Publishes the main screen feed into the view model's feedState: loading on start, then success
 * states, or an error state that ends the job. Each new search text or count rebuilds a
 * five-source flow of task list, ads, premium status, backup and restore state, whose values
 * CreateTaskListWithAdsContinuation merges. transformLatest cancels the previous inner flow on
 * every new pair, so results for outdated input stop.
 */
package app.main

import app.tasklist.ads.CreateTaskListWithAdsContinuation
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import com.sollatra.todolist.utils.Extensions.DataUIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class CreateFeedJob(private val viewModel: MainFragmentViewModel) {
    suspend fun run() {
        // Nothing flows until both search text and count have emitted at least once.
        combine(
            viewModel.searchTextFlow,
            viewModel.countFlow,
            transform = { a, b -> Pair(first = a, second = b) }
        )
            .transformLatest { result ->
                val (text, count) = result
                val dependencies = viewModel.taskListDependencies
                val taskList = dependencies.toDoListRepository.createCategory(
                    count,
                    text
                )

                val adsFlow = dependencies.adRepository.observeAds()
                // flowOn moves only these three upstreams to the IO dispatcher; the task list and
                // ads flows run in the collector's context.
                val userSettingsFlow = dependencies.userSettings.getPremiumStatus().flowOn(
                    Dispatchers.IO
                )
                val backupStarted = dependencies.toDoListRepository.getBackupStore()
                    .flowOn(
                        Dispatchers.IO
                    )
                val restoreStarted =
                    dependencies.toDoListRepository.getRepositoryState().flowOn(
                        Dispatchers.IO
                    )

                // The continuation first runs once all five sources have emitted, then again on
                // any later emission.
                combine(
                    taskList,
                    adsFlow,
                    userSettingsFlow,
                    backupStarted,
                    restoreStarted,
                    transform = CreateTaskListWithAdsContinuation(dependencies)::invoke
                ).let { data ->
                    emitAll(data)
                }
            }
            .onStart {
                // This runs before upstream collection starts, so loading shows first.
                viewModel.feedState.value = DataUIState.LoadingState()
            }
            .catch { cause ->
                viewModel.feedState.value = DataUIState.ErrorState(cause.cause)
            }
            .collectLatest { response ->
                viewModel.feedState.value = DataUIState.SuccessState(response as ArrayList<List<Any>>)
            }
    }
}

/** The feed job in the form the view model starts it. */
suspend fun MainFragmentViewModel.createFeedJob() = CreateFeedJob(this).run()
