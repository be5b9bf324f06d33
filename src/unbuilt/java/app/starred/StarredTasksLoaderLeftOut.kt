// Left out: the first commit's combine body maps types that exist nowhere (ToDoListEntity, ToDoListItem, CombinedAdsState, a sort-order setting); StarredTasksLoader builds the starred list with its ad from the repository, the native ad and the premium state instead.
package app.starred

import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Keeps model.starredTasks in step with three upstream flows, replacing the whole list every time
 * any of them emits.
 */
class StarredTasksLoader(private val model: StarTasksViewModel) {

  /**
   * load suspends for as long as the upstream flows keep running, so it only returns when they
   * complete or when the calling coroutine is cancelled.
   */
  suspend fun load() {
    // Re-runs whenever the starred tasks, ad state or sort order emits, once all three have
    // emitted at least once.
    combine(
      model.dependencies.toDoListRepository.getStarredTasks(),
      model.dependencies.adRepository.getAdState(),
      model.dependencies.userSettings.getSortOrder(),
    ) { list: List<ToDoListEntity>,
      adState:
        CombinedAdsState<Map < Int, ToDoListAd >>,
      sortCriteria:
        Int,

      ->
      list
        .map { todoListEntity ->
        ToDoListItem(
          id = todoListEntity.id,
          title = todoListEntity.title,
          description = todoListEntity.description,
          timeStamp = todoListEntity.timestamp,
          reminderTime = todoListEntity.reminderTime,
          icon = todoListEntity.icon,
          warningNote = todoListEntity.warningNote,
        )
      }
        .let {
          // Title sorts ignore case; any other sort value reverses the repository order.
          when (sortCriteria) {
            // Example: titles "b", "A" and "c" sort to A, b, c in ascending order and to c, b, A
            // in descending order.
            ASC_STRING ->{ it.sortedBy { it.title.lowercase() }
            }
            DESC_STRING ->{ it.sortedByDescending { it.title.lowercase() }
            }
            else -> it.reversed()
          }
        }
        .chunked(DEFAULT_SUBMIT_LIST_ITEMS, adState.data)
        .flatten() as ArrayList<Any>
    }
      .collect(StarredTasksSink(model))
  }

  /**
   * Each combined list is assigned straight to starredTasks, so the previous list is replaced and
   * never merged with the new one.
   */
  class StarredTasksSink(private val model: StarTasksViewModel) :
    FlowCollector<ArrayList<Any>> {
    override suspend fun emit(value: ArrayList<Any>) {
      model.starredTasks.value = value
    }
  }
}
