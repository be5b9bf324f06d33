/*
 * Shows the category management screen. It inflates the layout, wires the back button, the
 * category list and the create and save buttons, and starts two coroutines in the lifecycle scope
 * once the view exists. The view models are activity-scoped, so the category state they hold is
 * shared with the activity's other fragments and outlives this one. The binding, adapter and view
 * model are public so the listeners and coroutines built from this fragment can reach them.
 * binding stays null until onCreateView runs, so the !! uses in onViewCreated depend on that call
 * order.
 */
package com.sollatra.todolist.ui.main.ManageCategoriesFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import app.helpers.AnalyticsHelper
import app.managecategories.manageCategoriesAdCoroutine
import managecategories.ManageCategoriesListener
import app.managecategories.manageCategoriesViewCreatedCoroutine
import app.premium.ui.ClickDispatcher as CreateCategoryClickListener
import savecategory.SaveCategoryClickListener
import app.ui.adapters.CategoryAdapter
import com.sollatra.todolist.databinding.FragmentManageCategoriesBinding
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageCategoriesFragment : Hilt_ManageCategoriesFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private val mainViewModel by activityViewModels<MainFragmentViewModel>()
    /**
     * Holds the Lazy delegate itself rather than its value, so a holder can resolve the view model
     * later.
     */
    val mainViewModelLazy = activityViewModels<MainFragmentViewModel>()
    var binding: FragmentManageCategoriesBinding? = null
    val manageCategoryViewModel: ManageCategoryViewModel by activityViewModels()
    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val analytics by lazy { AnalyticsHelper(requireContext()) }
    private val adapterCategories by lazy { CategoryAdapter() }
    /**
     * Each read wraps the already created adapter in a new Lazy, which forces adapterCategories to
     * be created.
     */
    val adapterLazy: Lazy<CategoryAdapter> get() = lazyOf(adapterCategories)

    // Set once the rows have been animated in, so later list updates don't animate again.
    var isAnimated = false

    /**
     * The property above already compiles to a JVM getter named getManageCategoryViewModel, so
     * this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("manageCategoryViewModelOf")
    fun getManageCategoryViewModel() = manageCategoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        // Uses attachToRoot false because the fragment manager attaches the returned root itself.
        val binding1 = FragmentManageCategoriesBinding.bind(inflater.inflate(R.layout.fragment_manage_categories, container, false))
        binding = binding1
        return binding1.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "ManageCategoriesFragmentShowed")
        // backButton is nullable in the binding, which means the view is absent from some layout
        // variant, and the safe call skips it there.
        binding!!.topBarContainer.backButton?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding!!.manageCategoryRecycler.apply {
            setHasFixedSize(true)
            adapter = adapterCategories
        }

        lifecycleScope.launch {
            manageCategoriesViewCreatedCoroutine()
        }

        binding!!.createCategoryContainer.setOnClickListener(CreateCategoryClickListener(this, 3))

        binding!!.ivSaveCategoryNew.setOnClickListener(SaveCategoryClickListener(this, 5))
        adapterCategories.mListener = ManageCategoriesListener(this)
        lifecycleScope.launch {
            manageCategoriesAdCoroutine()
        }
    }

    /** The rows slide in one after another. */
    fun animateRecyclerViewItems() {
        isAnimated = true
        val recycler = binding?.manageCategoryRecycler ?: return
        // Only attached child views are animated, not every adapter item. With 10 children, child
        // 3 starts after 150 ms, and the last starts at 9 × 50 = 450 ms and ends at 700 ms.
        for (index in 0 until recycler.childCount) {
            recycler.getChildAt(index)?.apply {
                alpha = 0f
                translationY = 40f
                animate().alpha(1f).translationY(0f).setStartDelay(index * 50L).setDuration(250L).start()
            }
        }
    }
}
