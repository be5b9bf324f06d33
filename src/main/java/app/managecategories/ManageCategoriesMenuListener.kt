/*
 * Handles the edit, delete, hide and show items of a category's popup menu in the
 * manage-categories screen. Edit navigates to the edit screen with the category id. Delete opens a
 * confirmation dialog whose OK button hands the work to CategoryDeleteDialogListener. Hide and
 * show change the category's visibility in the repository at once and then write the main view
 * model's refresh flag, just as a confirmed delete does.
 */
package app.managecategories

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.utils.FragmentUtils
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment
import android.content.Context
import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ManageCategoriesMenuListener(
    private val categoryId: Int,
    private val fragment: ManageCategoriesFragment,
    private val position: Int
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // menuItem!! throws on a null item; an id not listed here does nothing.
        when (menuItem!!.itemId) {
            R.id.edit -> {
                val currentDestination = fragment.findNavController().currentDestination
                // The action is declared on manageCategoriesFragment2, so navigating from another
                // current destination would make NavController throw. The check skips that case,
                // for example a second tap after the first has already navigated.
                if (currentDestination != null && currentDestination.id == R.id.manageCategoriesFragment2) {
                    val navController = fragment.findNavController()
                    val bundle = Bundle()
                    // The edit screen has to read the id under this same key.
                    bundle.putInt("categoryId", categoryId)
                    navController.navigate(
                        R.id.action_manageCategoriesFragment2_to_editCategoryFragment,
                        bundle,
                        null
                    )
                }
            }
            R.id.delete -> {
                val dialogBuilder =
                    FragmentUtils.createAlertDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.are_you_sure_delete_category)
                    )
                // Nothing is deleted before OK is pressed; the listener keeps the fragment and id
                // until then.
                dialogBuilder.setPositiveButton(
                    fragment.getString(R.string.ok),
                    CategoryDeleteDialogListener(fragment, categoryId)
                )
                dialogBuilder.setNegativeButton(
                    fragment.getString(R.string.cancel),
                    CancelDialogListener()
                )
                dialogBuilder.show()
            }
            R.id.hide -> {
                // Unlike delete, hiding asks for no confirmation; position is used only in the log
                // line.
                fragment.getManageCategoryViewModel().toDoListRepository.hideCategory(categoryId)
               Log.d("miloflag","FlagSelectionHelper - hide position: $position")
                val mainViewModel = fragment.mainViewModelLazy.value
                mainViewModel.listRefreshFlag.value = 0
            }

            R.id.show -> {
                fragment.getManageCategoryViewModel().toDoListRepository.unhideCategory(categoryId)
                Log.d("miloflag","FlagSelectionHelper - show position: $position")
                val mainViewModel = fragment.mainViewModelLazy.value
                mainViewModel.listRefreshFlag.value = 0
            }
        }
        // Reports every click as handled, including ids no branch matched.
        return true
    }
}

// The confirmation dialog the delete item opens.
private fun FragmentUtils.createAlertDialog(context: Context, message: String) =
    MaterialAlertDialogBuilder(context).setMessage(message)

/** The dialog's Cancel: closes it and keeps the category. */
class CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
