package com.sollatra.todolist.domain.models

/**
 * Data class for keeping details of a pending task for the purpose of pie chart
 */

data class PieChartPendingTaskItem(
    var pendingTaskNumber: Int,
    var category: CategoryItem,
    var colorManipulatorFactor: Float
)
