/*
 * Builds a new ArrayList of fixed theme ids on every call.
 */
package com.sollatra.todolist.widget

internal val THEME_IDS_PROVIDER = {
    arrayListOf(
        4, 5, 6, 7, 8, 9, 101, 102, 103, 201, 202, 203, 204,
        205, 206, 207, 208, 209, 210, 211, 212, 213, 214
    )
}
