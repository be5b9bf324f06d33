/*
 * Shows a full-screen dialog with a transparent window background that lists task categories for
 * the user to pick from. On view creation it asks the activity-scoped TaskAddNewViewModel to load
 * categories, starts collectCategories in the fragment's lifecycle scope and binds the lazily
 * built categoryAdapter, which wraps the shared categories list, to the recycler. Selection,
 * creation and saving are handed to listener objects that receive this fragment, so they reach its
 * binding, adapter and selectedIndex through its public members. The categories list is emptied in
 * onStop, so its contents do not carry past a stop.
 */
package com.sollatra.todolist.ui.main.TaskAddNew

import app.ui.adapters.CategorySelectionAdapter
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
import android.graphics.drawable.ColorDrawable
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AnalyticsHelper
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.ArrayList
import app.premium.ui.FragmentClickListener
import app.recording.CategorySelectionListener
import app.recording.collectCategories
import app.theme2.ThemeClickListener

@AndroidEntryPoint(DialogFragment::class)
class CategorySelectionNewFragment : Hilt_CategorySelectionNewFragment() {

    /**
     * Assigned in onCreateView; reading binding before then throws NullPointerException.
     */
    private var _binding: FragmentCategorySelectionBinding? = null
    val binding get() = _binding!!
    /**
     * Exposed as a plain field so the outside listener classes can read and write the current
     * selection; starts at the first position.
     */
    @JvmField var selectedIndex: Int = 0

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity, such as RecordAudioFragment.
     */
    val viewModel: TaskAddNewViewModel by activityViewModels()
    /**
     * The adapter captures this list instance when it is first built, so later updates must change
     * this list in place; assigning a new list afterwards would leave the adapter on the old one.
     */
    @JvmField var categories = ArrayList<CategoryItem>()
    /**
     * Built on first access, which happens in onViewCreated; requireContext throws if the fragment
     * is not attached by then.
     */
    val categoryAdapter by lazy { CategorySelectionAdapter(requireContext(), categories) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the dialog attaches the returned view itself.
        _binding = FragmentCategorySelectionBinding.bind(
            inflater.inflate(
                R.layout.fragment_category_selection, container, false
            )
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so this overrides its default wrap-content size
        // with full screen, and the zero-colour drawable makes the window background transparent
        // so only the layout's own background shows.
        dialog?.also {
            it.window?.also { window ->
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setLayout(width, height)
            }
            it.window?.also { window -> window.setBackgroundDrawable(ColorDrawable(0)) }
        }
    }

    private val analytics by lazy { AnalyticsHelper(requireContext()) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "CategorySelectionFragmentShowed")
        // viewModelScope belongs to the activity-scoped view model, so the load continues even if
        // this dialog is dismissed first.
        viewModel.viewModelScope.launch {
            viewModel.loadCategories()
        }
        binding.cancelIcon.setOnClickListener {
            resetCategoryInput()
            dismiss()
        }

        // Runs in the fragment's lifecycle scope and is cancelled when the fragment is destroyed.
        lifecycleScope.launch { collectCategories() }

        with(binding.selectionRecycler) {
            // Tells the RecyclerView that changes to its items do not change its own size, so it
            // skips re-measuring itself.
            setHasFixedSize(true)
            adapter = categoryAdapter
        }

        categoryAdapter.mListener = CategorySelectionListener(this)

        // Create and save run the shared click listeners: a new category is saved and selected,
        // or the checked one is selected.
        binding.createNewContainer.setOnClickListener(ThemeClickListener(this, 5))
        binding.saveButton.setOnClickListener(FragmentClickListener(5, this))
    }


    /**
     * Returns the new-category row to its collapsed state (label and icon shown, text field and
     * checkbox hidden and unchecked) and closes the keyboard; the cancel button runs it before
     * dismissing, and Java callers reach it through the companion.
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
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // Empties the list the adapter is showing, so no stale categories remain once the dialog
        // is stopped.
        categories.clear()
    }

    /**
     * The categoryAdapter property already compiles to a getCategoryAdapter() getter, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("categoryAdapterOf")
    fun getCategoryAdapter() = categoryAdapter

    companion object {
        const val defaultValue = 0

        /**
         * Static entry point so Java code can reset the input of a given fragment instance.
         */
        @JvmStatic
        fun resetCategoryInput(owner: CategorySelectionNewFragment) = owner.resetCategoryInput()
    }
}
