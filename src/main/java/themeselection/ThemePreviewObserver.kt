/*
 * Keeps the apply button and the theme preview matched to the selected theme. While the view is at
 * least STARTED, each non-null theme from the view model tints the button with the theme's primary
 * color and recolors the preview fragment hosted in the nav host. Collection stops below STARTED
 * and restarts above it.
 */
package themeselection

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import android.content.res.ColorStateList
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragment
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionPreviewFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun ThemeSelectionDetailFragment.themePreviewObserver() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.selectedThemeFlow.collect(ThemeUpdateCollector(this@themePreviewObserver))
    }
}

private class ThemeUpdateCollector(
    private val fragment: ThemeSelectionDetailFragment
) : FlowCollector<Theme?> {
    override suspend fun emit(value: Theme?) {
        // A null theme leaves both the button and the preview unchanged.
        if (value != null) {
            // primaryColor is used as a color resource id and resolved through the fragment's
            // context.
            fragment.binding!!.themeApplyButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireContext(), value.primaryColor)
            )
            (fragment.navHostFragment.childFragmentManager.fragments[0] as ThemeSelectionPreviewFragment).applyThemeColors(
                value
            )
        }
    }
}
