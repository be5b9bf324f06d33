/*
 * Maps a 1-based theme position to colour resource ids through two parallel nine-entry arrays, one
 * for containers and one for top bars, indexed the same way.
 */
package com.sollatra.todolist.widget

import com.sollatra.todolist.R

/**
 * Backgrounds of the two widgets and of their preview for a widget theme position (1 to 9, as
 * stored; the pure-colour themes in order): the container takes the theme's background colour,
 * the top bar its main colour.
 */
object WidgetThemeBackgrounds {
    private val containers = intArrayOf(
        R.color.first_theme_bg, R.color.second_theme_bg, R.color.third_theme_bg,
        R.color.fourth_theme_bg, R.color.fifth_theme_bg, R.color.sixth_theme_bg,
        R.color.seventh_theme_bg, R.color.eighth_theme_bg, R.color.ninth_theme_bg
    )
    private val topBars = intArrayOf(
        R.color.first_theme_600, R.color.second_theme_600, R.color.third_theme_600,
        R.color.fourth_theme_600, R.color.fifth_theme_600, R.color.sixth_theme_600,
        R.color.seventh_theme_600, R.color.eighth_theme_600, R.color.ninth_theme_600
    )

    /**
     * Position 3 gives index 2, third_theme_bg; 0 or anything above 9 throws
     * ArrayIndexOutOfBoundsException.
     */
    fun container(position: Int): Int = containers[position - 1]

    /**
     * Same indexing as container, so one position picks a matching pair.
     */
    fun topBar(position: Int): Int = topBars[position - 1]
}
