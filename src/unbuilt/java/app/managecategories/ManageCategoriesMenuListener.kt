package app.managecategories

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.g1_2
import app.utils.FragmentUtils
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment
import com.google.android.gms.internal.ads.p2_2

/**
 * Handles the popup menu for one category row; position is used only in the log lines.
 */
class ManageCategoriesMenuListener(
    private val categoryId: Int,
    private val fragment: ManageCategoriesFragment,
    private val position: Int
) : g1_2.b_2 {
    override fun onMenuItemClick(menuItem: MenuItem?) {
        // menuItem is asserted non-null, so a null item throws before any branch runs.
        when (menuItem!!.itemId) {
            R.id.edit -> {
                // Navigates only while the current destination is manageCategoriesFragment2, so a
                // second tap during a transition cannot fire the action from another destination.
                val currentDestination = p2_2.c(fragment.T()).f()
                if (currentDestination != null && currentDestination.h == R.id.manageCategoriesFragment2) {
                    val navController = p2_2.c(fragment.T())
                    val bundle = Bundle()
                    // The edit screen reads the category from the "categoryId" argument.
                    bundle.putInt("categoryId", categoryId)
                    navController.j(
                        R.id.action_manageCategoriesFragment2_to_editCategoryFragment,
                        bundle,
                        null
                    )
                }
            }
            // Deletion waits for OK in a confirmation dialog; Cancel only dismisses it.
            R.id.delete -> {
                val dialogBuilder =
                    FragmentUtils.createAlertDialog(
                        fragment.T(),
                        fragment.T().getString(R.string.are_you_sure_delete_category)
                    )
                dialogBuilder.c(
                    fragment.T().getString(R.string.ok),
                    CategoryDeleteDialogListener(fragment, categoryId)
                )
                dialogBuilder.b(
                    fragment.T().getString(R.string.cancel),
                    CancelDialogListener()
                )
                dialogBuilder.a()
            }
            R.id.hide -> {
                // hide and show make the same calls, so both end up doing the same thing.
                fragment.getManageCategoryViewModel().preferences.repository.deleteReminder(categoryId)
               Log.d("miloflag","FlagSelectionHelper - hide position: $position")
                val mainViewModel = fragment.mainViewModelLazy.value
                // Writing 0 to listRefreshFlag signals observers of the main view model to reload
                // their lists.
                mainViewModel.listRefreshFlag.value = 0
            }

            R.id.show -> {
                fragment.getManageCategoryViewModel().preferences.repository.deleteReminder(categoryId)
                Log.d("miloflag","FlagSelectionHelper - show position: $position")
                val mainViewModel = fragment.mainViewModelLazy.value
                mainViewModel.listRefreshFlag.value = 0
            }
        }
    }
}
