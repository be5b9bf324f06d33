/*
 * Handles the OK button of the delete-category dialog. It reads the category's tasks, removes the
 * category, then starts one DeleteCategoryContinuation per task read. It then writes the main view
 * model's refresh flag and resets the category list's height to wrap its content.
 */
package app.managecategories

import android.content.DialogInterface
import android.view.ViewGroup
import app.domain.tasks.DeleteCategoryContinuation
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryDeleteDialogListener(
    private val fragment: ManageCategoriesFragment,
    private val categoryId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val manageCategoryViewModel = fragment.getManageCategoryViewModel()
        val value = manageCategoryViewModel.taskRepository

        val repository = value.repository
        // Its open tasks are read before the category goes: removing it moves them to "Everything".
        val tasksOfCategory = repository.getTasksOfCategory(categoryId)
        repository.removeCategory(categoryId)
        for (taskItem in tasksOfCategory) {
            // Each task gets its own coroutine on a new scope on the Default dispatcher, so the
            // click returns at once and the tasks finish in no fixed order.
            CoroutineScope(Dispatchers.Default).launch(block = DeleteCategoryContinuation(value, taskItem))
        }

        val mainViewModel = fragment.mainViewModelLazy.value
        // Written only after removeCategory, so whatever reads listRefreshFlag runs after the
        // category is gone.
        mainViewModel.listRefreshFlag.value = 0

        // binding!! requires the fragment's view to still exist when OK is pressed.
        fragment.binding!!.manageCategoryRecycler.apply {
            val layoutParams = layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = layoutParams
        }
    }
}
