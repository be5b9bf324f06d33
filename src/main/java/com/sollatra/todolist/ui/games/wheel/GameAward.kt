/*
 * Serializable wheel award: text and background hex colours, a won flag, and a name.
 */
package com.sollatra.todolist.ui.games.wheel

import io.realm.internal.Keep
import java.io.Serializable

@Keep
data class GameAward(
    val wordHexCode: String? = null,
    val backgroundHexCode: String? = null,
    val isWon: Boolean? = null,
    val name: String? = null
) : Serializable
