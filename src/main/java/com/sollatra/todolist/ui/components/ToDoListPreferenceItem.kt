/*
 * Builds a settings row whose title, summary and their text appearances come from XML attributes
 * read once at construction. A boolean attribute picks the trailing control: either the switch or
 * the arrow is made visible, and the arrow is used when the attribute is absent. The premium image
 * is looked up but not changed here, so it keeps whatever visibility the layout gives it. All
 * views stay reachable through public fields for later updates.
 */
package com.sollatra.todolist.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.StyleableAttributes
import com.sollatra.todolist.R

class ToDoListPreferenceItem(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
) {

    var settingsTitle: TextView? = null
    var settingsSummary: TextView? = null
    var arrowIcon: ImageView? = null
    var settingsSwitch: SwitchCompat? = null
    var premiumImage: ImageView? = null

    init {
        inflate(
            context,
            R.layout.to_do_list_preference_item,
            this
        )
        settingsTitle = findViewById(R.id.to_do_list_settings_title)
        settingsSummary = findViewById(R.id.to_do_list_settings_summary)
        arrowIcon = findViewById(R.id.settings_arrow)
        settingsSwitch = findViewById(R.id.settings_switch)
        premiumImage = findViewById(R.id.to_do_list_settings_premium_icon)

        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.ToDoListPreferenceItem,
            0,
            0
        ).apply {
            try {

                //setting arrow and switch components
                val shouldShowSwitch = getBoolean(0, false)
                if (shouldShowSwitch) {
                    settingsSwitch?.visibility = VISIBLE
                    arrowIcon?.visibility = GONE
                } else {
                    settingsSwitch?.visibility = GONE
                    arrowIcon?.visibility = VISIBLE
                }

                // Indices 3 and 4 hold the title text and its appearance, and indices 1 and 2 hold
                // the summary's. A missing appearance reads as 0, and a missing string as null,
                // which empties the text.
                settingsTitle?.text = getString(3)
                val titleAppearanceResId = getResourceId(4, 0)
                settingsTitle?.setTextAppearance(titleAppearanceResId)

                settingsSummary?.text = getString(1)
                val summaryAppearanceId = getResourceId(2, 0)
                settingsSummary?.setTextAppearance(summaryAppearanceId)

            } finally {
                recycle()
            }
        }
    }
}
