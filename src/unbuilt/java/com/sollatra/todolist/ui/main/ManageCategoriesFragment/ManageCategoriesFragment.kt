package com.sollatra.todolist.ui.main.ManageCategoriesFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import app.helpers.AnalyticsHelper
import app.managecategories.ManageCategoriesAdCoroutine
import managecategories.ManageCategoriesListener
import app.managecategories.ManageCategoriesViewCreatedCoroutine
import createcategory.CreateCategoryClickListener
import savecategory.SaveCategoryClickListener
import app.ui.adapters.CategoryAdapter
import com.sollatra.todolist.databinding.FragmentManageCategoriesBinding
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the category list and wires the create, save and back actions; its view model is scoped to
 * the activity and shared with other screens.
 */
@AndroidEntryPoint
class ManageCategoriesFragment : Hilt_ManageCategoriesFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private val mainViewModel by activityViewModels<MainFragmentViewModel>()
    /**
     * Stays null until onCreateView runs, so the binding!! calls are only valid between view
     * creation and destruction.
     */
    private var binding: FragmentManageCategoriesBinding? = null
    val manageCategoryViewModel: ManageCategoryViewModel by activityViewModels()
    /**
     * Lazy because requireContext() throws before the fragment is attached.
     */
    private val analytics by lazy { AnalyticsHelper(requireContext()) }
    private val adapterCategories by lazy { CategoryAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        val binding1 = FragmentManageCategoriesBinding.bind(inflater.inflate(R.layout.fragment_manage_categories, container, false))
        binding = binding1
        return binding1.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "ManageCategoriesFragmentShowed")
        binding!!.topBarContainer.backButton?.setOnClickListener {
            findNavController().navigateUp()
        }

        // setHasFixedSize assumes item changes never resize the RecyclerView itself.
        binding!!.manageCategoryRecycler.apply {
            setHasFixedSize(true)
            adapter = adapterCategories
        }

        // Content loading and ad loading run as separate coroutines in the lifecycle scope, so
        // neither waits for the other to finish.
        lifecycleScope.launch {
            ManageCategoriesViewCreatedCoroutine(this@ManageCategoriesFragment).invoke()
        }

        binding!!.createCategoryContainer.setOnClickListener(CreateCategoryClickListener(this, 3))

        binding!!.ivSaveCategoryNew.setOnClickListener(SaveCategoryClickListener(this, 5))
        // The listener is set after the adapter is attached to the RecyclerView and after the
        // loading coroutine starts.
        adapterCategories.listener = ManageCategoriesListener(this)
        lifecycleScope.launch {
            ManageCategoriesAdCoroutine(this@ManageCategoriesFragment).invoke()
        }
    }
}
