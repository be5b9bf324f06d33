/*
 * Describes a selectable app theme. colorSet picks the primary color resource, while themeType
 * together with id picks drawable resources that are looked up by name at runtime.
 */
package com.sollatra.todolist.domain.models

import android.content.Context
import com.sollatra.todolist.R

data class Theme(
    val id: Int = 0, val colorSet: Int = 0, val themeType: ThemeType = ThemeType.PURE_COLOR,
    var isSelected: Boolean = false
) {
    /**
     * Computed once at construction: colorSet values 2 to 9 map to their own colors, and anything
     * else, including the default 0, falls back to the first theme. As a body property it is
     * ignored by equals, hashCode and copy.
     */
    var primaryColor: Int = when (colorSet) {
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

    /**
     * Returns null for PURE_COLOR straight from the when, skipping the lookup. Otherwise id 3 with
     * TEXTURE looks up theme_texture_3_vertical, and getIdentifier yields 0 if no such drawable
     * exists.
     */
    fun getThemeBackgroundDrawable(context: Context): Int? {
        return context.resources.getIdentifier(
            when (themeType) {
                ThemeType.PURE_COLOR -> return null
                ThemeType.TEXTURE -> "theme_texture_${id}_vertical"
                ThemeType.SCENERY -> "theme_scenery_${id}_vertical"
            }, "drawable", context.packageName
        )
    }

    /**
     * Same lookup as the background, but without the _vertical suffix; for example, id 5 with
     * SCENERY gives theme_scenery_5.
     */
    fun getThemePreviewDrawable(context: Context): Int? {
        return context.resources.getIdentifier(
            when (themeType) {
                ThemeType.PURE_COLOR -> return null
                ThemeType.TEXTURE -> "theme_texture_${id}"
                ThemeType.SCENERY -> "theme_scenery_${id}"
            }, "drawable", context.packageName
        )
    }
}
