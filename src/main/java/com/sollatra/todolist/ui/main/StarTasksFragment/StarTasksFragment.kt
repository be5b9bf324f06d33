/*
 * Shows the starred tasks screen. It inflates the layout, attaches a task list adapter to the
 * recycler and starts coroutines that observe the theme and the empty state through helpers that
 * take the fragment itself. Those helpers and the adapter's action listener reach shared state
 * through the public viewModel, binding and adapter properties. The binding is only valid between
 * onCreateView and onDestroyView, so anything reading it must run while the view exists.
 */
package com.sollatra.todolist.ui.main.StarTasksFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.helpers.AnalyticsHelper
import app.specialoffer.ViewClickHandler
import app.starred.StarEmptyStateObserver
import app.starred.StarThemeObserver
import app.ui.adapters.TaskListAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentStarTasksBinding
import com.sollatra.todolist.domain.models.TaskItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StarTasksFragment : Hilt_StarTasksFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private var _binding: FragmentStarTasksBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it force-unwraps the
     * nullable backing field.
     */
    val binding get() = _binding!!
    val viewModel by viewModels<StarTasksViewModel>()

    private val taskItems = ArrayList<TaskItem>()

    /**
     * Built on first access, which happens in onViewCreated; the premium flag is read only then,
     * so a status still null at that moment is passed as false, and this code does not rebuild the
     * adapter when the status later changes.
     */
    val adapter by lazy {
        TaskListAdapter(
            viewModel.premiumStatus.value == true,
            this,
            NotificationDataSourceImpl(this)
        )
    }

    val analyticsHelper by lazy {
        AnalyticsHelper(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentStarTasksBinding.bind(inflater.inflate(R.layout.fragment_star_tasks, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // until it is recreated.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.logEvent(null, "StarTasksFragmentShowed")
        binding.mainRecycler.apply {
            setHasFixedSize(true)
            adapter = this@StarTasksFragment.adapter
        }
        binding.topBarContainer.backButton?.setOnClickListener(ViewClickHandler(this, 6))

        // Both observers run in the fragment's lifecycle scope, so they are cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { StarThemeObserver(this@StarTasksFragment).observe() }
        lifecycleScope.launch { StarEmptyStateObserver(this@StarTasksFragment).observe() }

    }
}
