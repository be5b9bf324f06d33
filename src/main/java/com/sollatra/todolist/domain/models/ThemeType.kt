/*
 * The heading resource is chosen by an exhaustive when, so a new constant will not compile until
 * it is given a heading here.
 */
package com.sollatra.todolist.domain.models

import com.sollatra.todolist.R

/**
 * A theme is a plain colour set, or also has a texture or scenery background picture.
 */
enum class ThemeType {
    PURE_COLOR,
    TEXTURE,
    SCENERY
    ;

    /** The heading of the theme group in the theme lists. */
    val stringIdentifierId: Int
        get() = when (this) {
            PURE_COLOR -> R.string.theme_type_pure_color
            TEXTURE -> R.string.theme_type_texture
            SCENERY -> R.string.theme_type_scenery
        }
}
