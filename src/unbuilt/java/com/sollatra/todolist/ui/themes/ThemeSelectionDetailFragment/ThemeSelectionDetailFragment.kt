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
import com.sollatra.todolist.databinding.FragmentThemeSelectionDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import themeselection.ThemeSelectionFragmentArgs

@AndroidEntryPoint
class ThemeSelectionDetailFragment : Hilt_ThemeSelectionDetailFragment() {

    private var _binding: FragmentThemeSelectionDetailBinding? = null
    /**
     * This throws if it is accessed before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val analytics: AnalyticsHelper by lazy { AnalyticsHelper(requireContext()) }

    // Position of the selected theme in the list
    var selectedPosition: Int = RecyclerView.NO_POSITION

    private val themeIdArgument: Int by lazy {
        ThemeSelectionFragmentArgs.fromBundle(requireArguments()).themeId
    }

    /**
     * The adapter is built on first access from the current themes and unlocked ids. Later
     * emissions only reach it through notifyDataSetChanged below.
     */
    private val adapter: ThemeAdapter by lazy {
        val themes = viewModel.themes.value
        ThemeAdapter(
            requireContext(),
            themes,
            viewModel.unlockedThemeIdsFlow.value,
            ThemeClickHandler(this)
        )
    }

    private val viewModel: ThemeSelectionDetailFragmentViewModel by viewModels()

    /**
     * This is resolved on first use, which needs the view binding to exist.
     */
    private val navHostFragment: NavHostFragment by lazy {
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

        // This runs before the adapter is first touched, so the adapter is built after this call
        // returns.
        viewModel.selectThemeOfSameType(themeIdArgument)

        binding.themeOptionsRecycler.apply {
            setHasFixedSize(true)
            adapter = this@ThemeSelectionDetailFragment.adapter
        }

        // The whole list is redrawn on every theme emission.
        lifecycleScope.launch {
            viewModel.themes.collect {
                adapter.notifyDataSetChanged()
            }
        }

        // Unlocking a theme also redraws the whole list.
        lifecycleScope.launch {
            viewModel.unlockedThemeIdsFlow.collect {
                adapter.notifyDataSetChanged()
            }
        }

        // Each theme emission scrolls to the selected theme. NO_POSITION means nothing is chosen,
        // so no scroll happens.
        lifecycleScope.launch {
            viewModel.themes.collect {
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    binding.themeOptionsRecycler.scrollToPosition(selectedPosition)
                }
            }
        }

        binding.themeApplyButton.setOnClickListener {
            navHostFragment.navController.navigate(ThemeSelectionDetailFragmentDirections.actionThemeSelectionDetailFragmentToThemeSelectionFragment())
        }
        // If getBackButton returns null, no back handler is attached.
        binding.themeSelToolbar.getBackButton()?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

}
