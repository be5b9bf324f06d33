package app.utils

import android.annotation.SuppressLint
import android.content.Context

/**
 * The id of the drawable with this name (a flag icon, a theme picture), 0 when there is none.
 */
@SuppressLint("DiscouragedApi")
fun getDrawableId(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "drawable", context.packageName)
