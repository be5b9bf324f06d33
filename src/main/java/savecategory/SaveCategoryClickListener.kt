/*
 * Reads the typed name, refuses a blank one with a toast, stores a new category through the
 * manage-categories view model's add use case, then swaps the input row back to its label row.
 */
package savecategory

import android.view.View
import android.widget.Toast
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment

/**
 * The save button of the "new category" field on the manage-categories screen: a name that is not blank becomes a
 * new category and the field closes again; a blank one is refused with a message.
 */
class SaveCategoryClickListener(private val fragment: ManageCategoriesFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // With no binding, for example after the view is gone, the click does nothing.
        val binding = fragment.binding ?: return
        // Trimmed first, so "  Work " is saved as "Work" and an all-space name counts as empty.
        val name = binding.etCategoryNew.text.toString().trim()
        if (name.isEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.enter_valid_category_name),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val viewModel = fragment.getManageCategoryViewModel()
        // The new category's id comes from the repository's getLookupId.
        viewModel.taskAddUseCases.addNewCategoryUseCase(
            CategoryItem(id = viewModel.toDoListRepository.getLookupId(), categoryName = name)
        )
        // Clearing the text before hiding leaves the field empty when it is opened again.
        binding.etCategoryNew.setText("")
        binding.etCategoryNew.visibility = View.GONE
        binding.ivSaveCategoryNew.visibility = View.GONE
        binding.tvCategoryNew.visibility = View.VISIBLE
        binding.ivCategoryNew.visibility = View.VISIBLE
    }
}
