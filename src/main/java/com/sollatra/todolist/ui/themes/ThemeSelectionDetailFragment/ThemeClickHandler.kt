/*
 * Maps a tapped theme list position to an action: it starts PremiumActivity when that theme's id
 * is among the unlocked ids, and otherwise selects the theme.
 */
package com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment

import android.content.Intent
import com.sollatra.todolist.premium.ui.PremiumActivity

class ThemeClickHandler(private val fragment: ThemeSelectionDetailFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        with(fragment) {
            // position must be a valid index into themes.value, or this lookup throws.
            if (fragment.viewModel.unlockedThemeIdsFlow.value.contains(viewModel.themes.value[position].id)) {
                startActivity(Intent(requireContext(), PremiumActivity::class.java), null)
            } else {
                viewModel.selectTheme(viewModel.themes.value[position].id)
            }
        }
    }
}
