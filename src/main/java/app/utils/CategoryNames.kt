/*
 * Turns a stored category name into a resource name and falls back to the name itself; for
 * example, "Work Items" looks up category_work_items.
 */
package app.utils

import android.content.Context

/**
 * The display name of a built-in category (ids 0-4) from its stored name: the string category_<name> (lower case,
 * spaces as underscores), or the stored name itself when there is no such string.
 */
fun localizedCategoryName(context: Context, name: String): String =
    getStringByName(context, "category_" + name.lowercase().replace(' ', '_')).ifEmpty { name }

/**
 * The JvmName keeps this function from clashing on the JVM with the top-level function, which has
 * the same static signature.
 */
@JvmName("localizedCategoryNameOf")
fun Context.localizedCategoryName(name: String): String = localizedCategoryName(this, name)
