/*
 * Builds a page toolbar whose back-button visibility, title text and title appearance are set from
 * XML attributes during construction. The title, the back button and the inner toolbar container
 * are exposed as fields so screens can attach click handling or restyle them.
 */
package com.sollatra.todolist.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import app.di.StyleableAttributes
import com.sollatra.todolist.R

class ToDoListToolbarView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
) {

    var toolBarTextView: TextView? = null
    var backButton: MaterialCardView? = null

    var toolBarContainer: ConstraintLayout? = null

    init {
        inflate(
            context,
            R.layout.to_do_list_toolbar,
            this
        )
        toolBarTextView = findViewById(R.id.page_title)
        backButton = findViewById(R.id.back_btn)
        toolBarContainer = findViewById(R.id.toolbar)

        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.ToDoListToolbarView,
            0,
            0
        ).apply {
            try {
                // Back Button Visibility
                backButton?.visibility = if (getBoolean(0, true)) VISIBLE else GONE

                toolBarTextView?.text = getString(1)
                // Index 2 is the title's text appearance; an absent attribute reads as 0.
                val textAppearanceResId = getResourceId(2, 0)
                toolBarTextView?.setTextAppearance(textAppearanceResId)

            } finally {
                recycle()
            }
        }
    }
}
