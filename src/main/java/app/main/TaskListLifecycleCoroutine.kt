/*
 * Renders the view model's task state in the main fragment while its view is at least STARTED.
 * Control passes from TaskListLifecycleCoroutine through TaskStateFlowCollector to
 * TaskListStateCollector, which handles each emitted state. Loading and error states only toggle
 * the progress indicator. A success state submits the list to the adapter. It may also post a
 * scroll step toward the first task, which ends in FirstTimeTutorialJob. Then it switches between
 * the recycler and an empty-state image picked from the current theme.
 */
package app.main

import android.util.Log
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.adapters.TaskListAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.SeparatorItem
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.ThemeType
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.utils.Extensions.DataUIState
import kotlinx.coroutines.flow.FlowCollector

class TaskListLifecycleCoroutine(private val fragment: MainFragment) {
    suspend fun run() {
        // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
        // when the view falls below STARTED. It only returns once the view lifecycle is destroyed,
        // so collection restarts on every return to the screen.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TaskStateFlowCollector(fragment).run()
        }
    }
}

class TaskStateFlowCollector(private val fragment: MainFragment) {
    suspend fun run() {
        // Every emitted state is passed to a single TaskListStateCollector created for this round
        // of collection.
        fragment.viewModel.tasksState.collect(TaskListStateCollector(fragment))
    }
}

class TaskListStateCollector(private val fragment: MainFragment) : FlowCollector<DataUIState<List<Any>>> {

    override suspend fun emit(value: DataUIState<List<Any>>) {
        handleState(value)
    }

    /** No task and no day heading: the task list has nothing to show (a lone ad or card marker does not count). */
    private fun isEmptyTaskList(list: List<Any>) = list.none { it is TaskItem || it is SeparatorItem }

    private suspend fun handleState(state: DataUIState<List<Any>>) {
        when (state) {
            is DataUIState.ErrorState -> {
                fragment.setProgressVisible(false)
            }

            is DataUIState.LoadingState -> {
                fragment.setProgressVisible(true)
            }

            is DataUIState.SuccessState -> {
                val currentList = state.data
                // Null data only hides the progress indicator. The adapter keeps its previous
                // list, and the recycler and empty-state visibility stay unchanged.
                if (currentList == null) {
                    fragment.setProgressVisible(false)
                    return
                }

                Log.d("Tomas", "onViewCreated: main fragment tasks list : $state")

                fragment.taskListAdapter.submitList(currentList)

                val taskItems = currentList.filterIsInstance<TaskItem>()
                if (taskItems.isNotEmpty()) {
                    // The flag is read only when the list holds at least one TaskItem. Only a
                    // false value leads to the scroll step below.
                    val checkAchievement = fragment.viewModel.toDoListRepository.fetchBooleanFlag()

                    if (!checkAchievement) {
                        try {
                            // The index counts every entry in the submitted list, separators
                            // included, so [SeparatorItem, TaskItem, …] gives 1, the matching
                            // adapter position.
                            val position = currentList.indexOfFirst { it is TaskItem }
                            if (position != -1) {
                                // The runnable is posted to the recycler's message queue, and the
                                // lookup itself is deferred again until the next pre-draw pass.
                                fragment.binding!!.mainRecycler.post(
                                    ScrollToPositionRunnable(fragment, position)
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception here is printed and swallowed, so the visibility
                            // updates below still run.
                            e.printStackTrace()
                        }
                    }
                }

                // Only TaskItem and SeparatorItem entries count. A list holding nothing but other
                // entry types still shows the empty-state image.
                if (isEmptyTaskList(currentList)) {
                    // The theme is read once, at this emission. A later theme change alone does
                    // not swap this image until the next task state arrives.
                    val currentThemeValue = fragment.viewModel.themeState.value
                    val currentTheme = currentThemeValue?.themeType

                    // PURE_COLOR and TEXTURE map colorSet 2 to 9 onto the matching icon, and any
                    // other value, including 1 or null, onto icon 1, drawn centered. SCENERY maps
                    // id 202 to 214 onto the matching image, and anything else onto 201,
                    // center-cropped. A null or other theme type falls to icon 1, centered.
                    val (drawableRes, scaleType) = when (currentTheme) {
                        ThemeType.PURE_COLOR -> {
                            when (currentThemeValue?.colorSet) {
                                2 -> R.drawable.ic_no_task_icon_theme_2
                                3 -> R.drawable.ic_no_task_icon_theme_3
                                4 -> R.drawable.ic_no_task_icon_theme_4
                                5 -> R.drawable.ic_no_task_icon_theme_5
                                6 -> R.drawable.ic_no_task_icon_theme_6
                                7 -> R.drawable.ic_no_task_icon_theme_7
                                8 -> R.drawable.ic_no_task_icon_theme_8
                                9 -> R.drawable.ic_no_task_icon_theme_9
                                else -> R.drawable.ic_no_task_icon_theme_1
                            } to  ImageView.ScaleType.CENTER
                        }
                        ThemeType.TEXTURE -> {
                            when (currentThemeValue?.colorSet) {
                                2 -> R.drawable.ic_no_task_icon_theme_2
                                3 -> R.drawable.ic_no_task_icon_theme_3
                                4 -> R.drawable.ic_no_task_icon_theme_4
                                5 -> R.drawable.ic_no_task_icon_theme_5
                                6 -> R.drawable.ic_no_task_icon_theme_6
                                7 -> R.drawable.ic_no_task_icon_theme_7
                                8 -> R.drawable.ic_no_task_icon_theme_8
                                9 -> R.drawable.ic_no_task_icon_theme_9
                                else -> R.drawable.ic_no_task_icon_theme_1
                            } to ImageView.ScaleType.CENTER
                        }
                        ThemeType.SCENERY -> {
                            when (currentThemeValue?.id) {
                                202 -> R.drawable.theme_scenery_202
                                203 -> R.drawable.theme_scenery_203
                                204 -> R.drawable.theme_scenery_204
                                205 -> R.drawable.theme_scenery_205
                                206 -> R.drawable.theme_scenery_206
                                207 -> R.drawable.theme_scenery_207
                                208 -> R.drawable.theme_scenery_208
                                209 -> R.drawable.theme_scenery_209
                                210 -> R.drawable.theme_scenery_210
                                211 -> R.drawable.theme_scenery_211
                                212 -> R.drawable.theme_scenery_212
                                213 -> R.drawable.theme_scenery_213
                                214 -> R.drawable.theme_scenery_214
                                else -> R.drawable.theme_scenery_201
                            } to  ImageView.ScaleType.CENTER_CROP
                        }
                        else -> R.drawable.ic_no_task_icon_theme_1 to ImageView.ScaleType.CENTER
                    }

                    // The empty state replaces the list: the recycler is hidden and the theme
                    // container is shown.
                    fragment.binding!!.apply {
                        ivSendToTheme.setImageResource(drawableRes)
                        ivSendToTheme.scaleType = scaleType
                        sendToThemeContainer.isVisible = true
                        mainRecycler.isVisible = false
                    }
                } else {
                    // With tasks or separators present, the empty-state container is hidden and
                    // the recycler is shown.
                    fragment.binding!!.apply {
                        sendToThemeContainer.isVisible = false
                        mainRecycler.isVisible = true
                    }
                }

                // Progress is hidden only after the adapter and the visibility updates have been
                // applied.
                fragment.setProgressVisible(false)
            }
        }
    }
}

/** The adapter is the fragment's task list adapter, which the collector submits to. */
suspend fun MainFragment.taskListLifecycle(adapter: TaskListAdapter) = TaskListLifecycleCoroutine(this).run()
