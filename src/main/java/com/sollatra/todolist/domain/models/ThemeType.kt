package com.sollatra.todolist.domain.models

/**
 * A theme is a plain colour set, or also has a texture or scenery background picture.
 */
enum class ThemeType {
    PURE_COLOR,
    TEXTURE,
    SCENERY
}
