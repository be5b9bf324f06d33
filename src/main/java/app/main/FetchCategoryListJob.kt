/*
 * Keeps the view model's category list in step with the repository's categories and the selected
 * id, re-marking selection whenever either changes. With ids 1, 2, 3 and selected id 2, only item
 * 2 gets isSelected true. If no id matches, no item is selected.
 */
package app.main

import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class FetchCategoryListJob(private val viewModel: MainFragmentViewModel) {
    suspend fun run() {
        viewModel.toDoListRepository.getCategoriesLive(false)
            .combine(viewModel.selectedCategoryIdFlow) { categories, selectedCategoryId ->
                categories.map { it.copy(isSelected = (it.id == selectedCategoryId)) }
            }.collect() { categories ->
                viewModel.categories.value = categories
            }
    }
}

suspend fun MainFragmentViewModel.fetchCategoryListJob() = FetchCategoryListJob(this).run()
