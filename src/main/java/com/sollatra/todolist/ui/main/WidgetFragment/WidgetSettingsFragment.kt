/*
 * Lets the user pick a pure-colour theme for the widget named by the widgetId navigation argument.
 * On view creation it reads the stored theme id through the view model, blocking until it arrives,
 * and marks the matching entry in the list. The adapter's listener updates selectedThemeId. The
 * theme button saves that value synchronously and navigates up. While this screen is resumed, the
 * host MainActivity's bottom bar and fab are hidden. They are shown again on stop and on save.
 * saveAndExit goes through the same save path by clicking the button.
 */
package com.sollatra.todolist.ui.main.WidgetFragment

import app.ui.adapters.ThemeSelectionAdapter
import app.helpers.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentWidgetSettingsBinding
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType
import com.sollatra.todolist.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import app.state.AttachFileState
import widget.WidgetSettingsFragmentArgs

class WidgetSettingsFragment: Hilt_WidgetSettingsFragment() {

    private var binding: FragmentWidgetSettingsBinding? = null

    private val analyticsLogger: AnalyticsHelper by lazy { // Lazy initialization
        AnalyticsHelper(requireContext())
    }

    private val viewModel: WidgetSettingsViewModel by viewModels()

    companion object

    private val arguments by navArgs<WidgetSettingsFragmentArgs>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Bind and return your custom layout file
        binding =
            FragmentWidgetSettingsBinding.bind(
                inflater.inflate(
                    R.layout.fragment_widget_settings, container, false
                )
            )
        return binding!!.root
    }

    /**
     * Hides the activity's bottom bar and fab each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).binding.bottomBar.visibility = View.GONE
        (requireActivity() as MainActivity).binding.fab.visibility = View.GONE
    }

    /**
     * Shows the bars again whenever the fragment leaves the screen, including on back navigation.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).binding.bottomBar.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.fab.visibility = View.VISIBLE
    }

    /**
     * Holds only PURE_COLOR entries from AttachFileState. The list positions here are what the
     * stored id is matched against.
     */
    val themes: List<Theme> by lazy {
        AttachFileState.getThemes().filter { it.themeType == ThemeType.PURE_COLOR }
    }

    /**
     * Starts at 1, then onViewCreated replaces it with the stored value. The theme button saves
     * whatever it holds then.
     */
    private var selectedThemeId: Int = 1


    private val themeIds: List<Int> by lazy {
        arrayOf(
            4, 5, 6, 7, 8, 9,
            101, 102, 103,
            201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214
        ).asList()
    } // Lazy initialization


    /**
     * The adapter uses this same themes list, so flag changes made here show after
     * notifyDataSetChanged.
     */
    private val adapter: ThemeSelectionAdapter by lazy {
        ThemeSelectionAdapter(
            requireContext(), themes,
        )
    } // Lazy initialization

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Track Fragment View Creation
        analyticsLogger.logEvent(null, "WidgetSettingsFragmentShowed")

        // Blocks the main thread until the view model's flow gives its first value.
        selectedThemeId = runBlocking {
            viewModel.getTheme(arguments.widgetId)
        }

        // Clears every flag first, so that at most one entry is marked even if the Theme objects
        // kept flags from earlier use.
        themes.forEach {
            it.isSelected = false
        }
        // Theme ids start at 1
        if (selectedThemeId - 1 < themes.size) {
            // For example, a stored value of 3 with 10 themes marks themes[2]. A value of 11 or
            // more marks nothing.
            themes[selectedThemeId - 1].isSelected = true
        }

        binding!!.opacitySlider.visibility = View.GONE
        binding!!.opacityText.visibility = View.GONE

        binding!!.topBar.backButton?.setOnClickListener { v ->
            findNavController().navigateUp()
        }


        binding!!.themeList.adapter = adapter
        adapter.mListener = (object : ThemeSelectionAdapter.ThemeSelectionListener {
            override fun onThemeSelected(position: Int, themes: List<Theme>) { val item: Theme? = themes[position]
                for (theme in themes) {
                    theme.isSelected = false
                }
                // The tapped item becomes selected only if its id is not among the adapter's
                // premium theme ids. Otherwise every entry ends up unselected and selectedThemeId
                // keeps its old value.
                item?.isSelected = !(adapter.premiumThemeIds.value as ArrayList<*>).contains(item?.id)
                if (item?.isSelected == true) selectedThemeId = item.id
                adapter.notifyDataSetChanged()
            }
        })

        // Saves the choice, then restores the bars itself before leaving this screen.
        binding!!.themeButton.setOnClickListener { v ->
            runBlocking {
                viewModel.saveTheme(arguments.widgetId, selectedThemeId)
            }

            (requireActivity() as MainActivity).binding.bottomBar.visibility = View.VISIBLE
            (requireActivity() as MainActivity).binding.fab.visibility = View.VISIBLE
            findNavController().navigateUp()

        }

    }

    // Save and exit, as the save button does (app.widget.ExitAfterSaveAction runs it).
    fun saveAndExit() {
        // Runs the button's listener synchronously, so the binding must still be set when this is
        // called.
        binding!!.themeButton.performClick()
    }
}
