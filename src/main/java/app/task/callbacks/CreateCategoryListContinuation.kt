/*
 * Reads the category list once, clears every item's selection flag, and publishes the result
 * through the view model's errorState.
 */
package app.task.callbacks

import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import kotlinx.coroutines.flow.first

internal suspend fun createCategoryList(viewModel: TaskAddNewViewModel) {
    val updatedList = arrayListOf<CategoryItem>()

    // first() suspends until one emission and then stops collecting.
    val mainCategoryList: List<CategoryItem> =
        viewModel.useCases.getCategoryListUseCase.categoryListFlow().first()

    updatedList.addAll(mainCategoryList)

    // Only references were copied, so this changes the emitted objects themselves.
    updatedList.forEach {
        it.isSelected = false
    }

    viewModel.errorState.value = updatedList
}
