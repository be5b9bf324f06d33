/*
 * Shows one permission row whose label comes from an XML attribute read at construction.
 * setPermissionGrantedState then switches between two looks. Granted shows the status icon faded,
 * grays the text, disables the row and removes its click listener. Not granted hides the icon,
 * restores the theme text color and re-enables the row. The not-granted branch does not restore a
 * listener, so a caller moving a row back to not granted must set its click listener again.
 */
package com.sollatra.todolist.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.di.StyleableAttributes
import com.sollatra.todolist.R

class ToDoListPermissionItem(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
) {

    var permissionTitle: TextView? = null
    var permissionGrantStatusIcon: ImageView? = null

    init {
        inflate(
            context,
            R.layout.to_do_list_permission_row_item,
            this
        )
        permissionTitle = findViewById(R.id.permission_text)
        permissionGrantStatusIcon = findViewById(R.id.permission_tik)
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.ToDoListPermissionItem,
            0,
            0
        ).apply {
            try {
                permissionTitle?.text = getString(0)
            } finally {
                recycle()
            }
        }
    }

    fun setPermissionGrantedState(isGranted: Boolean) {
        if (isGranted) {
            permissionGrantStatusIcon?.visibility = VISIBLE
            setOnClickListener(null)
            // A disabled view does not fire click listeners, so the granted row ignores taps even
            // if a listener is attached afterwards.
            isEnabled = false
            permissionTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_500
                )
            )
            // The icon stays visible at a quarter of full opacity. The other branch hides it with
            // GONE and resets alpha to 1, so neither state leaves stale alpha behind.
            permissionGrantStatusIcon?.alpha = 0.25f
        } else {

            permissionGrantStatusIcon?.visibility = GONE
            isEnabled = true

            // Set the title color
            permissionTitle?.let { title ->
                val value = TypedValue()
                // With resolveRefs set to true, references are followed, so value.data holds the
                // color of the current theme rather than a reference id.
                context.theme.resolveAttribute(R.attr.colorOnSurface, value, true)
                title.setTextColor(value.data)
            }

            // Set the icon alpha
            permissionGrantStatusIcon?.alpha = 1.0f
        }
    }
}
