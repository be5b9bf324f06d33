package com.sollatra.todolist.ui.main.TaskAddNew

import adapters.CategoryAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentCategorySelectionBinding
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import com.revenuecat.purchases.b_2
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AnalyticsHelper
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.ArrayList

@AndroidEntryPoint(DialogFragment::class)
class CategorySelectionNewFragment : Hilt_CategorySelectionNewFragment() {

    private var _binding: FragmentCategorySelectionBinding? = null
    /**
     * Valid only between onCreateView and view teardown; a click or collector firing outside that
     * window throws on the null binding.
     */
    private val binding get() = _binding!!
    private var selectedIndex: Int = 0

    private val viewModel: TaskAddNewViewModel by activityViewModels()
    private var categories = ArrayList<CategoryItem>()
    /**
     * Lazy so requireContext() runs only once the fragment is attached; the adapter holds this
     * same list, so it must be mutated in place, never reassigned.
     */
    private val categoryAdapter by lazy { CategoryAdapter(requireContext(), categories) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategorySelectionBinding.bind(
            inflater.inflate(
                R.layout.fragment_category_selection, container, false
            )
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            it.window?.also { window ->
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setLayout(width, height)
            }
            // Runs after setLayout on the same window, so any window change it makes applies on
            // top of the full-screen size.
            it.window?.also { window -> b_2.c(0, window) }
        }
    }

    private val analytics by lazy { AnalyticsHelper(requireContext()) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "CategorySelectionFragmentShowed")
        // Launched in the activity-scoped view model's scope, so loading continues if this dialog
        // is dismissed mid-load.
        viewModel.viewModelScope.launch {
            viewModel.loadCategories()
        }
        binding.cancelIcon.setOnClickListener {
            resetCategoryInput()
            dismiss()
        }

        lifecycleScope.launch {
            // Collection stops when the fragment's lifecycle scope is cancelled; each emission
            // replaces the whole list and redraws every row.
            viewModel.allCategories.collect { list ->
                categories.clear()
                categories.addAll(list)
                categoryAdapter.notifyDataSetChanged()
            }
        }

        with(binding.selectionRecycler) {
            setHasFixedSize(true)
            adapter = categoryAdapter
        }

        categoryAdapter.listener = CategorySelectionListener()

        binding.createNewContainer.setOnClickListener {

            it.visibility = View.GONE
            binding.tickIcon.visibility = View.GONE
            binding.cancelIcon.visibility = View.GONE
            binding.newCategoryContainer.visibility = View.VISIBLE
            binding.saveButton.visibility = View.VISIBLE
            binding.etCategoryNew.isEnabled = true
            binding.etCategoryNew.requestFocus()
            // Hides the text label and checkbox again and closes the keyboard, even though the
            // edit field was just focused above.
            resetCategoryInput()
        }

        binding.saveButton.setOnClickListener {
            // The label is visible after a row was clicked or inputs were reset, so this branch
            // edits the entry at selectedIndex; it indexes categoryList directly and assumes that
            // index still exists.
            if (binding.newCategoryText.isVisible) {
                //if new input is invisible it is a set label click
                viewModel.modifyCategory(
                    selectedIndex,
                    viewModel.categoryList[selectedIndex].copy(
                        CategoryName = binding.etCategoryNew.text.trim().toString(),
                        CategoryDesc = binding.newCategoryCheckBox.isChecked.toString()
                    )
                )
                resetCategoryInput()
            } else {
                //else Create Category Click
                binding.etCategoryNew.takeIf { it.text.isNotEmpty() }?.also {
                    val tempCategoryItem = CategoryItem(
                        CategoryID = viewModel.categoryList.size + 1,
                        CategoryName = it.text.trim().toString(),
                        CategoryDesc = binding.newCategoryCheckBox.isChecked.toString(),
                        CategoryDate = DateFormat.getDateTimeInstance(
                            DateFormat.MEDIUM,
                            DateFormat.SHORT
                        )
                            .format(System.currentTimeMillis()),
                        CategoryLastModifiedDate = DateFormat.getDateTimeInstance(
                            DateFormat.MEDIUM,
                            DateFormat.SHORT
                        )
                            .format(System.currentTimeMillis())
                    )
                    viewModel.createCategory(tempCategoryItem)
                    // Selected by the ID just built, not by anything returned from createCategory.
                    viewModel.selectCategory(tempCategoryItem.CategoryID)
                    resetCategoryInput()
                    dismiss()
                }
            }
        }
    }

    private inner class CategorySelectionListener : CategoryAdapter.CategorEventListener {
        override fun onCategoryClicked(item: CategoryItem, position: Int) {
            selectedIndex = position

            with(binding) {

                newCategoryText.text = item.CategoryName
                newCategoryCheckBox.isChecked = item.CategoryDesc.toBoolean()

                // The position half is always true because selectedIndex was just set to position,
                // so only the name match decides the branch.
                if ((position == selectedIndex) && (item.CategoryName == viewModel.categoryList[selectedIndex].CategoryName)) {
                    createNewContainer.visibility = View.GONE
                    selectionRecycler.visibility = View.GONE
                    newCategoryContainer.visibility = View.VISIBLE
                    saveButton.isEnabled = true
                } else {
                    createNewContainer.visibility = View.GONE
                    selectionRecycler.visibility = View.GONE
                    newCategoryContainer.visibility = View.VISIBLE
                    newCategoryIcon.visibility = View.VISIBLE
                    newCategoryText.visibility = View.VISIBLE
                    saveButton.visibility = View.VISIBLE
                    newCategoryCheckBox.visibility = View.VISIBLE
                    saveButton.isEnabled = true
                    etCategoryNew.setText(item.CategoryName)
                }
            }
        }

        override fun onEditCategoryClicked(item: CategoryItem, position: Int) {
            viewModel.deleteCategory(item.CategoryID)
            // The placeholder uses ID 0, and both dates are formatted from the current time in the
            // device locale.
            val tempItem = CategoryItem(0, "Delete", "True", DateFormat.getDateTimeInstance(DateFormat.MEDIUM,  DateFormat.SHORT).format(System.currentTimeMillis()), DateFormat.getDateTimeInstance(DateFormat.MEDIUM,  DateFormat.SHORT).format(System.currentTimeMillis()))
            viewModel.defaultCategory(tempItem)
            if (viewModel.categoryLive.value?.size ?: 0 > 0) {
                // Assumes the previous category has ID one lower; deleting the item with ID 1
                // selects ID 0.
                viewModel.selectCategory(item.CategoryID - 1)
            } else {
                viewModel.selectCategory(null)
            }

        }
        override fun onDeleteCategoryClicked(item: CategoryItem, position: Int) {

        }

    }

    /**
     * Called from click handlers while the view exists; it hides the keyboard through the edit
     * field's window token.
     */
    fun resetCategoryInput() {
        binding.newCategoryText.visibility = View.VISIBLE
        binding.newCategoryIcon.visibility = View.VISIBLE
        binding.etCategoryNew.visibility = View.GONE
        binding.newCategoryCheckBox.visibility = View.GONE
        binding.newCategoryCheckBox.isChecked = false
        // Hide the soft keyboard opened for the new category input
        val categoryInput = binding.etCategoryNew
        val inputMethodManager =
            categoryInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(categoryInput.windowToken, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is not created yet at this point, so dialog is null here and this call does
        // nothing.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // Empties the adapter's backing list when the dialog stops; rows come back only when
        // allCategories emits again.
        categories.clear()
    }
}
