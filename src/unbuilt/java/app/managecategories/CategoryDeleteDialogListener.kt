package app.managecategories

import android.content.DialogInterface
import android.view.ViewGroup
import app.domain.tasks.DeleteCategoryContinuation
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment
import com.google.android.gms.internal.ads.qh1
import zm.c0_2
import zm.p0_2

class CategoryDeleteDialogListener(
    private val fragment: ManageCategoriesFragment,
    private val categoryId: Int
) : DialogInterface.OnClickListener {
    /**
     * Deletes the category first, then starts one coroutine per task of that category, so the task
     * deletions run in the background after onClick returns.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val manageCategoryViewModel = fragment.getManageCategoryViewModel()
        val value = manageCategoryViewModel.taskRepository

        val repository = value.repository
        repository.deleteCategory(categoryId)
        val tasksOfCategory = repository.getTasksOfCategory(categoryId)
        for (taskItem in tasksOfCategory) {
            qh1.d(c0_2.a(p0_2.a), null, 0, DeleteCategoryContinuation(value, taskItem, null), 3)
        }

        val mainViewModel = fragment.mainViewModelLazy.value
        // Prompts the main screen to reload so the removed category disappears there.
        mainViewModel.listRefreshFlag.value = 0

        fragment.binding!!.manageCategoryRecycler.apply {
            val layoutParams = layoutParams
            // Resets the list height to WRAP_CONTENT so it shrinks to fit the remaining rows.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = layoutParams
        }
    }
}
