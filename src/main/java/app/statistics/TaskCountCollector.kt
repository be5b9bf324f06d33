/*
 * Fills the completed and pending counters once, from the first list the repository's getAllTasks
 * flow emits. Later changes to the tasks are not shown.
 */
package app.statistics

import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import kotlinx.coroutines.flow.first

class TaskCountCollector(private val fragment: MyStatisticsFragment) {

    suspend fun collect() {
        fragment.viewModel.run {
            toDoListRepository.getAllTasks().first().run {
                // The two counts split the list by taskDone, so they always sum to its size. For
                // example, three tasks with one done give 1 and 2.
                fragment.binding.tvCompletedTaskNumber.setText(
                    count { it.taskDone }.toString()
                )
                fragment.binding.tvPendingTaskNumber.setText(
                    count { !it.taskDone }.toString()
                )
            }
        }
    }
}
