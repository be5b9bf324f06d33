/*
 * Inflates a layout made of a card, a search icon, chips, a FAB, bottom navigation and two images,
 * then recolours it to preview a Theme. onCreateView logs an analytics event and stores the
 * inflated layout in binding, which onDestroyView clears. applyThemeColors reads binding, so it
 * only works while the view exists. Each colorSet value from 2 to 9 selects its own colour and
 * icon resources, and any other value uses the first set.
 */
package com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentThemeSelBinding
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AnalyticsHelper

@AndroidEntryPoint
class ThemeSelectionPreviewFragment : Hilt_ThemeSelectionPreviewFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView so the fragment keeps no reference to a
     * destroyed view hierarchy; binding!! throws outside that window.
     */
    private var binding: FragmentThemeSelBinding? = null
    /**
     * Lazy because requireContext() throws before attach; it is first used in onCreateView, when a
     * context is available.
     */
    private val analytics by lazy { AnalyticsHelper(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so a recreated view logs the event again.
        analytics.logEvent(
            null,
            "ThemeSelectionPreviewFragmentShowed",
        )
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container.
        binding = FragmentThemeSelBinding.bind(
            inflater.inflate(
                R.layout.fragment_theme_sel,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Must be called between onCreateView and onDestroyView. colorSet picks the palette: for
     * example, colorSet 4 gives fourth_theme_600 as the primary and fourth_theme_bg for the card,
     * while 1, 0, 10 or a negative value all fall to the first palette.
     */
    fun applyThemeColors(theSelectedTheme: Theme) {
        val colorSet = theSelectedTheme.colorSet
        val primaryColor = ContextCompat.getColor(
            requireContext(), when (colorSet) {
                2 -> R.color.second_theme_600
                3 -> R.color.third_theme_600
                4 -> R.color.fourth_theme_600
                5 -> R.color.fifth_theme_600
                6 -> R.color.sixth_theme_600
                7 -> R.color.seventh_theme_600
                8 -> R.color.eighth_theme_600
                9 -> R.color.ninth_theme_600
                else -> R.color.first_theme_600
            }
        )
        // The background shade only tints the card; the 600 primary covers the icon, the chip
        // fill, the FAB and the checked nav icons.
        val backGroundColor = ContextCompat.getColor(
            requireContext(), when (colorSet) {
                2 -> R.color.second_theme_bg
                3 -> R.color.third_theme_bg
                4 -> R.color.fourth_theme_bg
                5 -> R.color.fifth_theme_bg
                6 -> R.color.sixth_theme_bg
                7 -> R.color.seventh_theme_bg
                8 -> R.color.eighth_theme_bg
                9 -> R.color.ninth_theme_bg
                else -> R.color.first_theme_bg
            }
        )

        binding!!.apply {
            // Card Color
            fragmentCard.setCardBackgroundColor(backGroundColor)
            // Search Icon
            searchIcon.setImageTintList(ColorStateList.valueOf(primaryColor))
            //Chips stroke and selection
            fragmentChips.children.forEachIndexed { index, chip ->
                (chip as Chip).apply {
                    // The cast throws if fragmentChips holds a non-Chip child. Every chip gets the
                    // 400 shade stroke, and chips after the first keep their existing background.
                    chipStrokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), when (colorSet) {
                            2 -> R.color.second_theme_400
                            3 -> R.color.third_theme_400
                            4 -> R.color.fourth_theme_400
                            5 -> R.color.fifth_theme_400
                            6 -> R.color.sixth_theme_400
                            7 -> R.color.seventh_theme_400
                            8 -> R.color.eighth_theme_400
                            9 -> R.color.ninth_theme_400
                            else -> R.color.first_theme_400
                        })
                    )
                    // First chip is selected
                    if (index == 0) {
                        chipBackgroundColor = ColorStateList.valueOf(primaryColor)
                    }
                }
            }
            // FAB
            themeFab.backgroundTintList =
                ColorStateList.valueOf(primaryColor)

            // Bottom Navigation
            themeBottomNav.itemIconTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), when (colorSet) {
                        // Resolves the same 600 shade as primaryColor again; the state list pairs
                        // it with state_checked and gray with its negation, so only the checked
                        // item takes the theme colour.
                        2 -> R.color.second_theme_600
                        3 -> R.color.third_theme_600
                        4 -> R.color.fourth_theme_600
                        5 -> R.color.fifth_theme_600
                        6 -> R.color.sixth_theme_600
                        7 -> R.color.seventh_theme_600
                        8 -> R.color.eighth_theme_600
                        9 -> R.color.ninth_theme_600
                        else -> R.color.first_theme_600
                    }),
                    Color.GRAY // Unselected color
                )
            )

            //Background Image
            val backgroundImageDrawable =
                theSelectedTheme.getThemeBackgroundDrawable(requireContext())
            // Only the null branch touches visibility; loading a drawable leaves the view's
            // visibility as it already was.
            if (backgroundImageDrawable != null) {
                // Glide decodes and sets the drawable asynchronously, so the image may appear
                // after this method returns.
                Glide.with(requireContext()).asDrawable().load(backgroundImageDrawable)
                    .into(themeBackgroundImage)
            } else {
                themeBackgroundImage.visibility = View.GONE
            }

            //No Entry Image
            if (theSelectedTheme.themeType != ThemeType.SCENERY) {
                // Non-scenery themes get the no-task icon matching colorSet, using the same 2–9
                // and fallback mapping as the colours; scenery themes hide that view instead.
                Glide.with(requireContext()).asDrawable().load(
                    when (theSelectedTheme.colorSet) {
                        2 -> R.drawable.ic_no_task_icon_theme_2
                        3 -> R.drawable.ic_no_task_icon_theme_3
                        4 -> R.drawable.ic_no_task_icon_theme_4
                        5 -> R.drawable.ic_no_task_icon_theme_5
                        6 -> R.drawable.ic_no_task_icon_theme_6
                        7 -> R.drawable.ic_no_task_icon_theme_7
                        8 -> R.drawable.ic_no_task_icon_theme_8
                        9 -> R.drawable.ic_no_task_icon_theme_9
                        else -> R.drawable.ic_no_task_icon_theme_1
                    }
                ).into(themeNoEntryImage)
                // Set explicitly because the else branch may have hidden the view on an earlier
                // call with a scenery theme.
                themeNoEntryImage.visibility = View.VISIBLE
            } else {
                themeNoEntryImage.visibility = View.GONE
            }
        }
    }
}
