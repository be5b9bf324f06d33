/*
 * Reacts to a tap on a theme grid item. Given the adapter position, it reads the item from the
 * fragment's view model and either opens the premium purchase activity or navigates to the theme
 * detail screen with the theme's id.
 */
package com.sollatra.todolist.Fragments

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType
import com.sollatra.todolist.premium.ui.PremiumActivity

class ThemeClickHandler(val fragment: ThemeSelectionMainFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val theme = fragment.viewModel.themeItems[position]
        // Positions that hold anything other than a Theme do nothing.
        if (theme is Theme) {
            // The premium screen opens only when the current set is non-empty and either the theme
            // is not pure colour or its id is in the set, so an empty set always leads to
            // navigation.
            if (!fragment.viewModel.currentThemeFlow.value.isEmpty() && (theme.themeType != ThemeType.PURE_COLOR || fragment.viewModel.currentThemeFlow.value.contains(
                    theme.id
                ))
            ) {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(), PremiumActivity::class.java
                    )
                )
            } else {
                //Fragment Transition
                NavControllerProvider.findNavController(fragment).currentDestination.let {
                    if (it != null) {
                        // Navigation happens only from the main destination, because Navigation
                        // rejects this action when called from any other destination.
                        if (it.id == R.id.themeSelectionMainFragment) {
                            val bundle = Bundle()
                            bundle.putInt("themeId", theme.id)
                            NavControllerProvider.findNavController(fragment)
                                .navigate(R.id.action_themeSelectionMainFragment_to_themeSelectionDetailFragment, bundle)
                        }
                    }
                }
            }
        }
    }



}
