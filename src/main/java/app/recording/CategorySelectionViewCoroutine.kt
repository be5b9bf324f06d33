/*
 * Keeps the fragment's category list matched to the view model while its view is at least started,
 * and marks the task's current category as selected before refreshing the adapter.
 */
package app.recording

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.ui.main.TaskAddNew.CategorySelectionNewFragment

internal suspend fun CategorySelectionNewFragment.collectCategories() {

    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.categoryList
            .collect {
                if (it != null) {
                    categories.clear()
                    categories.addAll(it as kotlin.collections.ArrayList<CategoryItem>)
                    if (!categories.isEmpty()) {
                        var ka = -1
                        // The last item whose id matches the task's category wins; if none match,
                        // ka stays -1 and nothing is marked.
                        categories.forEachIndexed { index, item ->
                            if (item.id == viewModel.taskItem.value.category.id
                            ) ka = index
                        }

                        if (ka != -1) {
                            categories[ka].isSelected = true
                        }
                    }
                    // This runs for an empty list too, so the adapter shows the cleared list.
                    categoryAdapter.notifyDataSetChanged()
                }
            }
    }


}
