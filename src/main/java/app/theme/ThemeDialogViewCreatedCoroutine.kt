/*
 * While the dialog's view is started, each non-null selected theme tints the premium button with
 * its primary color and makes the preview fragment apply theme colors. The colors previewed come
 * from the theme matching themeIdArgument, not from the collected theme.
 */
package app.theme

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionPreviewFragment
import com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog

suspend fun SetThemeDialog.observeThemeDialogViewCreated() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        detailViewModel.selectedThemeFlow.collect { selectedTheme ->
            selectedTheme?.let {
                binding!!.goToPremiumButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), selectedTheme.primaryColor))
                val navHost = navHostFragment
                // The nav host's first child fragment must be the preview fragment; an empty child
                // list or another fragment type throws here.
                val previewFragment = navHost.childFragmentManager.fragments[0] as ThemeSelectionPreviewFragment
                // Preview the theme passed as argument, falling back to the first theme
                previewFragment.applyThemeColors(
                    detailViewModel.themes.value.find { it.id == themeIdArgument }
                        ?: detailViewModel.themes.value[0]
                )
            }
        }
    }
}
