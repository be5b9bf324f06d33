/*
 * Hosts the theme selection grid. It inflates its layout, lays themes out in a 20-span grid, and
 * routes taps through ThemeClickHandler. It also starts two lifecycle-bound coroutines, one
 * observing theme changes and one running the selection-start block.
 */
package com.sollatra.todolist.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.helpers.AnalyticsHelper
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import app.theme2.observeThemeChanges
import app.theme2.ThemeSelectionStartedBlock
import app.theme2.ThemeSpanSizeLookup
import app.ui.adapters.ThemeAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentThemeSelectionMainBinding
import com.sollatra.todolist.ui.themes.ThemeSelectionMainFragment.ThemeSelectionMainFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemeSelectionMainFragment : Hilt_ThemeSelectionMainFragment() {

    var _binding: FragmentThemeSelectionMainBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    val viewModel: ThemeSelectionMainFragmentViewModel by viewModels()
    private val analytics by lazy { AnalyticsHelper(requireContext()) }
    /**
     * Built on first use in onViewCreated, so it captures the theme value current at that moment
     * rather than later updates.
     */
    val themeAdapter by lazy {
        ThemeAdapter(
            requireContext(),
            viewModel.themeItems,
            viewModel.currentThemeFlow.value,
            ThemeClickHandler(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding =
            FragmentThemeSelectionMainBinding.bind(inflater.inflate(
                R.layout.fragment_theme_selection_main, container, false
            ))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        analytics.logEvent(null, "ThemeSelectionMainFragmentShowed")
        // There are twenty spans per row, and ThemeSpanSizeLookup decides how many of them each
        // item covers.
        val layoutManager = GridLayoutManager(requireContext(), 20).apply {
            spanSizeLookup = ThemeSpanSizeLookup(this@ThemeSelectionMainFragment)
        }
        with(binding.themeSelectionRecycler) {
            this.layoutManager = layoutManager
            adapter = themeAdapter
            setHasFixedSize(true)
        }

        // Both coroutines run in the fragment's lifecycleScope, so they are cancelled when the
        // fragment is destroyed, not when its view is.
        lifecycleScope.launch { observeThemeChanges() }

        lifecycleScope.launch { ThemeSelectionStartedBlock(this@ThemeSelectionMainFragment).invokeSuspend() }
        // The back button may be absent from the toolbar binding, hence the safe call.
        binding.themeSelToolbar.backButton?.setOnClickListener({        NavControllerProvider.findNavController(this)
            .popBackStack()})
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }

}
