/*
 * Serializable category entry whose name defaults to All, with colour, selection and hide flags.
 */
package com.sollatra.todolist.domain.models

import java.io.Serializable

data class CategoryItem(
    var id: Int = 0,
    var categoryName: String? = "All",
    var isSelected: Boolean = false,
    var categoryColor: Int = 0,
    var hideStatus: Boolean = false
) : Serializable
