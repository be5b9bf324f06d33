/*
 * Shows a list of themes with a preview and an apply button, starting from a theme id passed in
 * the navigation arguments. onViewCreated passes that id to the view model, binds the adapter, and
 * launches coroutines that refresh the list when the themes or unlocked ids change and scroll to
 * the selected position. selectedPosition is the shared selection state, reached under three names
 * by the observers, the click handler and the apply button. The binding and anything built from it
 * can only be used after onCreateView.
 */
package com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AnalyticsHelper
import app.ui.adapters.ThemeAdapter
import app.ui.adapters.ViewClickListener
import com.sollatra.todolist.databinding.FragmentThemeSelectionDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import themeselection.ThemeSelectionFragmentArgs
import themeselection.handleThemeChange
import themeselection.themeListObserver
import themeselection.themePreviewObserver
import themeselection.themeSelectionObserver

@AndroidEntryPoint
class ThemeSelectionDetailFragment : Hilt_ThemeSelectionDetailFragment() {

    private var _binding: FragmentThemeSelectionDetailBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets _binding.
     */
    val binding get() = _binding!!

    val analytics: AnalyticsHelper by lazy { AnalyticsHelper(requireContext()) }

    // Position of the selected theme in the list
    var selectedPosition: Int = RecyclerView.NO_POSITION
    // The same position under the names the observers and the apply button use
    var currentIndex: Int by this::selectedPosition
    val currentPosition get() = selectedPosition

    /**
     * Lazy so the arguments are read on first use, once the fragment has them; requireArguments
     * throws if there are none.
     */
    private val themeIdArgument: Int by lazy {
        ThemeSelectionFragmentArgs.fromBundle(requireArguments()).themeId
    }

    /**
     * Built on first access from the view model's current values, with the theme list copied into
     * a new ArrayList.
     */
    private val adapter: ThemeAdapter by lazy {
        val themes = viewModel.themes.value
        ThemeAdapter(
            requireContext(),
            ArrayList<Any>(themes),
            viewModel.unlockedThemeIdsFlow.value,
            ThemeClickHandler(this)
        )
    }

    val viewModel: ThemeSelectionDetailFragmentViewModel by viewModels()

    val themeAdapter get() = adapter

    /**
     * Lazy and read through binding, so it must first be touched after onCreateView.
     */
    val navHostFragment: NavHostFragment by lazy {
        binding.themeFragments.getFragment<NavHostFragment>()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentThemeSelectionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(null, "ThemeSelectionDetailFragmentShowed")

        viewModel.selectThemeOfSameType(themeIdArgument)

        binding.themeOptionsRecycler.apply {
            // Tells the RecyclerView that changes to its items do not change its own size.
            setHasFixedSize(true)
            adapter = this@ThemeSelectionDetailFragment.adapter
        }

        // collect suspends for as long as the flow runs, so each flow gets its own coroutine; two
        // collects in one launch would never reach the second.
        lifecycleScope.launch {
            viewModel.themes.collect {
                adapter.notifyDataSetChanged()
            }
        }

        lifecycleScope.launch {
            viewModel.unlockedThemeIdsFlow.collect {
                adapter.notifyDataSetChanged()
            }
        }

        // Scrolls only once a theme is selected, since NO_POSITION marks no selection.
        lifecycleScope.launch {
            viewModel.themes.collect {
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    binding.themeOptionsRecycler.scrollToPosition(selectedPosition)
                }
            }
        }

        binding.themeApplyButton.setOnClickListener(ViewClickListener(this, 11))
        // The preview follows the selected theme, the list its selection and the locked ids.
        lifecycleScope.launch { themePreviewObserver() }
        lifecycleScope.launch { themeSelectionObserver() }
        lifecycleScope.launch { themeListObserver() }
        // The safe call sets the listener only when the toolbar has a back button; popping returns
        // to the previous destination.
        binding.themeSelToolbar.backButton?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /** Saves the selected theme and restarts the app with it (the apply button, for a premium user). */
    suspend fun applySelectedTheme() = handleThemeChange()

}
