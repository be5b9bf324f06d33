/*
 * Keeps the view model's categoriesFlow in step with the list from
 * getCategoryListExceptEverythingUseCase.
 */
package app.managecategories

import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

suspend fun ManageCategoryViewModel.fetchCategoriesCoroutine() {
    val repository = this.taskAddUseCases.getCategoryListExceptEverythingUseCase.repository
    val categoryList: Flow<List<CategoryItem>> = repository.getCategoriesLive(true)
    val taskList: Flow<List<TaskItem>> = repository.getTaskList()
    // Suspends while the use case's flow keeps emitting, and each emitted list replaces
    // categoriesFlow's value, so only the latest list is kept.
    taskAddUseCases.getCategoryListExceptEverythingUseCase()
        .collect {
            categoriesFlow.value = it
        }
}
