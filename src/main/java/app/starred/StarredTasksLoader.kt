package app.starred

import com.google.android.gms.ads.nativead.NativeAd
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class StarredTasksLoader(private val model: StarTasksViewModel) {

  suspend fun load() {
    // Re-runs whenever the starred tasks, the native ad or the premium state emits, once all three
    // have emitted at least once.
    combine(
      model.dependencies.toDoListRepository.getStarredTasks(),
      model.dependencies.adRepository.adState,
      model.dependencies.userSettings.getPremiumStatus(),
    ) { list: List<TaskItem>, ad: NativeAd?, premium: Boolean ->
      val items = ArrayList<Any>(list)
      // Without premium, the loaded ad goes right after the first task, as in the main list.
      if (!premium && ad != null && items.isNotEmpty()) {
        items.add(1, ad)
      }
      items
    }
      .collect(StarredTasksSink(model))
  }

  class StarredTasksSink(private val model: StarTasksViewModel) :
    FlowCollector<ArrayList<Any>> {
    override suspend fun emit(value: ArrayList<Any>) {
      model.starredTasks.value = value
    }
  }
}
