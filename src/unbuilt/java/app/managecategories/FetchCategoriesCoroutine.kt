package app.managecategories

import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import usecases.task.CategoryTaskCombiner

/**
 * Emits a fresh category list whenever either the categories or the tasks change, so per-category
 * data stays in step with task edits.
 */
suspend fun ManageCategoryViewModel.fetchCategoriesCoroutine() {
    val repository = this.taskAddUseCases.getCategoryListExceptEverythingUseCase.repository
    val categoryList: Flow<List<CategoryItem>> = repository.getCategoriesLive(singleSelect = true)
    val taskList: Flow<List<TaskItem>> = repository.getTaskList()
    // combine waits until both flows have emitted once before producing its first value.
    combine(categoryList, taskList, CategoryTaskCombiner(null))
        .collect {
            categoriesFlow.value = it
        }
}
