/*
 * Builds a toolbar header that inflates its layout into itself and, once during construction, sets
 * the title text and its text appearance from XML attributes. The title view is kept in a public
 * field so screens can change it later.
 */
package com.sollatra.todolist.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.StyleableAttributes
import com.sollatra.todolist.R

class ToDoListMainPageToolbarView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
) {

    var title: TextView? = null

    init {
        inflate(
            context,
            R.layout.to_do_list_main_page_toolbar,
            this
        )
        title = findViewById(R.id.tvName)

        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.ToDoListMainPageToolbarView,
            0,
            0
        ).apply {
            try {
                // Index 0 of the attribute array is the title; getString returns null when the
                // attribute is unset, which leaves the TextView empty.
                title?.text = getString(0)
                val textAppearanceResId = getResourceId(1, 0)
                title?.setTextAppearance(textAppearanceResId)
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws.
                recycle()
            }
        }
    }
}
