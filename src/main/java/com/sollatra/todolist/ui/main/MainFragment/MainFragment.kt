/*
 * Runs the main task-list screen: it inflates the layout, puts the category chips and the task
 * list into their recycler views, and starts the screen's jobs in coroutines. It shares its state
 * through view models scoped to the activity, so the activity and its other fragments see the same
 * instances. The binding is set in onCreateView and cleared in onDestroyView, and every binding!!
 * call relies on running between those two. onResume shows the activity's balloon, add button and
 * bottom bar. onPause closes the search bar, and onDestroyView dismisses the balloon.
 */
package com.sollatra.todolist.ui.main.MainFragment

import app.ui.adapters.ActionClickListener2
import app.ui.adapters.CategoryTopAdapter
import app.ui.adapters.TaskListAdapter
import app.helpers.AnalyticsHelper
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.adapters.ViewClickListener
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentMainBinding
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.MainActivityViewModel
import kotlinx.coroutines.launch
import app.ui.clicks.FragmentClickListener
import app.ui.clicks.NavigationClickListener
import app.main.CalendarSelectionHandler
import app.main.MainSwipeCallback
import app.main.SearchTextWatcher
import app.main.SwipeLaunchLambda
import app.specialoffer.ViewClickHandler
import app.main.mainFragmentViewCreated
import app.main.mainFragmentViewCreatedDialog
import app.main.setupTutorial
import app.main.startedLifecycle
import app.main.taskListLifecycle
import app.main.themeCollecting
import app.utils.observeSavedStateResult

class MainFragment : Hilt_MainFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; a binding!! outside that window throws.
     */
    var binding: FragmentMainBinding? = null

    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    val analyticsTracker: AnalyticsHelper by lazy { AnalyticsHelper(requireContext()) }

    val itemAdapter: CategoryTopAdapter by lazy {
        CategoryTopAdapter(
            MainFragmentSelectionHandler(this),
        )
    }
    /**
     * Reads taskDoneUseCaseTheme once, on first access. A null value gives false, and later
     * changes to that flow do not rebuild the adapter.
     */
    val theTaskItemAdapter: TaskListAdapter by lazy {
        TaskListAdapter(
            mainFragmentViewModel.taskDoneUseCaseTheme.value == true,
            this,
            MainFragmentActions(this),
            MainFragmentSlideHandler(this),
            MainFragmentBackUpHandler(this)
        )
    }

    /**
     * Scoped to the activity, so the same view model instance outlives this fragment's view.
     */
    val mainFragmentViewModel: MainFragmentViewModel by activityViewModels()
    /**
     * Holds the Lazy itself rather than delegating to it, so callers reach the view model through
     * .value.
     */
    val mainActivityViewModel = activityViewModels<MainActivityViewModel>()
    /**
     * Starts at -1, which lies outside every adapter position.
     */
    var selectedPosition = -1

    companion object {

        const val DEFAULT_POSITION = 0
    }

    // The names the screen's jobs and listeners use for the members above.
    val viewModel get() = mainFragmentViewModel
    val taskListAdapter get() = theTaskItemAdapter

    fun setProgressVisible(isLoading: Boolean) = setLoading(isLoading)

    /** Hides the content and shows the progress indicator while loading, and the other way round. */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding!!.contentLayout.visibility = View.GONE
            binding!!.progressIndicator.show()
        } else {
            binding!!.contentLayout.visibility = View.VISIBLE
            binding!!.progressIndicator.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("LifeCycle", "MainFragment - On Create View called")
        // The third argument of inflate is false because the fragment manager adds the returned
        // root to the container itself.
        binding = FragmentMainBinding.bind(inflater.inflate(R.layout.fragment_main, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).fabBalloon.dismiss()
        // After this the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen resets the search: the top bar returns and the search bar hides.
        binding!!.topBarLayout.visibility = View.VISIBLE
        binding!!.searchBarLayout.visibility = View.GONE
        // Pending search updates are cancelled before the text is cleared. setText fires the text
        // watcher added in onViewCreated.
        mainFragmentViewModel.cancelSearchQueryUpdates()
        binding!!.searchEditText.setText("")
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).showFabBalloon((requireActivity() as MainActivity).fabBalloon)
        (requireActivity() as MainActivity).binding.addTaskButton.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.bottomNavigationView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsTracker.logEvent(null, "MainFragmentShowed")

        // With fixed size set, changes to the adapter's items do not trigger a re-layout of the
        // recycler view's own bounds.
        binding!!.categoryRecyclerView.apply {
            setHasFixedSize(true)
            adapter = itemAdapter
        }
        binding!!.taskRecyclerView.apply {
            setHasFixedSize(true)
            adapter = theTaskItemAdapter
        }

        // Captured once, so taskListLifecycle gets the same lazy adapter instance that the
        // recycler view uses.
        val taskAdapter = theTaskItemAdapter
        // These coroutines run in the fragment's lifecycleScope, which is cancelled when the
        // fragment is destroyed rather than when its view is.
        lifecycleScope.launch { taskListLifecycle(taskAdapter) }
        lifecycleScope.launch { startedLifecycle() }
        lifecycleScope.launch { themeCollecting() }
        lifecycleScope.launch { mainFragmentViewCreated() }
        lifecycleScope.launch { mainFragmentViewCreatedDialog() }
        lifecycleScope.launch { setupTutorial() }

        // Attaches itself to the task list.
        MainSwipeCallback(this, requireContext(), binding!!.taskRecyclerView, SwipeLaunchLambda(this))

        binding!!.searchButton.setOnClickListener(ViewClickListener(this, 3))
        binding!!.ivWheel.setOnClickListener(FragmentClickListener(this, 3))
        binding!!.ivTemplate.setOnClickListener(NavigationClickListener(this, 4))
        // Hands results saved under the key "sendSwipeFullCalendar" to CalendarSelectionHandler.
        observeSavedStateResult(this, "sendSwipeFullCalendar", CalendarSelectionHandler(this))
        binding!!.btnSendToTheme.setOnClickListener(ActionClickListener2(this, 2))
        binding!!.ivSendToTheme.setOnClickListener(app.main.FragmentClickListener(0, this))
        binding!!.closeSearchButton.setOnClickListener(ViewClickHandler(this, 4))
        binding!!.searchEditText.addTextChangedListener(SearchTextWatcher(this))
        binding!!.ivPremium.setOnClickListener(app.clicks.ViewClickListener(this, 1))
    }
}
