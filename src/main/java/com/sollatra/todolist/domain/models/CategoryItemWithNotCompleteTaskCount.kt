/*
 * Read-only counterpart of CategoryItem's fields, not marked Serializable, adding a count of
 * uncompleted tasks defaulting to 0.
 */
package com.sollatra.todolist.domain.models

data class CategoryItemWithNotCompleteTaskCount(
    val id: Int = 0,
    val categoryName: String? = "All",
    val isSelected: Boolean = false,
    val categoryColor: Int = 0,
    val hideStatus: Boolean = false,
    val notCompletedTaskCount: Int = 0
)
