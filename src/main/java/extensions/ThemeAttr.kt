package extensions

import android.content.Context
import app.helpers.ThemeAttributeResolver

/** The value (a colour, for colour attributes) that the context's theme gives the attribute. */
fun getAttr(attr: Int, context: Context): Int = ThemeAttributeResolver(context).resolveAttribute2(attr)
