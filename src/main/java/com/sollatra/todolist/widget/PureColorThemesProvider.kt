/*
 * Returns, on each call, every theme in allThemes whose type is PURE_COLOR.
 */
package com.sollatra.todolist.widget

import com.sollatra.todolist.domain.models.ThemeType
import app.state.AttachFileState

internal val PURE_COLOR_THEMES_PROVIDER = {
    AttachFileState.allThemes.filter { it.themeType == ThemeType.PURE_COLOR }
}
