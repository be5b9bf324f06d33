/*
 * Builds a settings row with a title, an image loaded through Glide, a trailing switch or arrow,
 * and a bottom divider line, all configured from XML attributes during construction. The switch
 * replaces the arrow only when its attribute is true. The divider shows unless its attribute is
 * false. The image falls back to a bundled drawable when no resource is given, and Glide loads it
 * asynchronously into settingsImage.
 */
package com.sollatra.todolist.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import app.di.StyleableAttributes
import com.sollatra.todolist.R

class ToDoListSettingsItem(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
) {

    var bottomLine: View? = null
    var settingsTitle: TextView? = null
    var settingsImage: ImageView? = null

    /* Show Icon instead of switch (false default), */
    var arrowIcon: ImageView? = null

    var settingsSwitch: Switch? = null

    init {
        inflate(
            context,
            R.layout.to_do_list_settings_item,
            this
        )
        settingsTitle = findViewById(R.id.settings_title)
        settingsImage = findViewById(R.id.settings_drawable)
        arrowIcon = findViewById(R.id.settings_action_button)
        settingsSwitch = findViewById(R.id.settings_switch)
        bottomLine = findViewById(R.id.bottom_line)


        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.ToDoListSettingsItem,
            0,
            0
        ).apply {
            try {
                //setting arrow and switch components
                val shouldShowSwitch = getBoolean(1, false)
                if (shouldShowSwitch) {
                    settingsSwitch?.visibility = VISIBLE
                    arrowIcon?.visibility = GONE
                } else {
                    settingsSwitch?.visibility = GONE
                    arrowIcon?.visibility = VISIBLE
                }

                // Index 0 defaults to true, so the line is drawn under every row unless the XML
                // turns it off. Hiding it with GONE also removes the space it takes.
                val shouldShowLine =  getBoolean(0, true)
                if (shouldShowLine) {
                    bottomLine?.visibility = VISIBLE
                } else {
                    bottomLine?.visibility = GONE
                }

                settingsTitle?.text = getString(3)
                val titleAppearanceResId = getResourceId(4, 0)
                settingsTitle?.setTextAppearance(titleAppearanceResId)
                // Set the drawable
                settingsImage?.let {
                    // The resource id is read here, inside try and before recycle, because the
                    // TypedArray must not be used after recycling. Index 2 falls back to the
                    // help-us-translate drawable when unset.
                    Glide.with(context)
                        .load(
                            getResourceId(
                                2,
                                R.drawable.ic_help_us_translate_image
                            )
                        )
                        .into(it)
                }

            } finally {
                recycle()
            }
        }
    }
}
