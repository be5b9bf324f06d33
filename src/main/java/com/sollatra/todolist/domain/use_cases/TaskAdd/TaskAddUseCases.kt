/*
 * Groups seven use case instances into one immutable value, so callers can pass them around as a
 * single constructor argument rather than seven.
 */
package com.sollatra.todolist.domain.use_cases.TaskAdd

import androidx.annotation.Keep
import usecases.AddNewCategoryUseCase
import usecases.task.AddNewTaskUseCase
import usecases.GetActiveSortedTaskListUseCase
import usecases.GetCategoryListExceptEverythingUseCase
import usecases.GetCategoryListUseCase
import usecases.GetCategoryUseCase
import usecases.task.GetTaskUseCase

@Keep
data class TaskAddUseCases(
    val addNewCategoryUseCase: AddNewCategoryUseCase,
    val addNewTaskUseCase: AddNewTaskUseCase,
    val getCategoryListUseCase: GetCategoryListUseCase,
    val getCategoryUseCase: GetCategoryUseCase,
    val getCategoryListExceptEverythingUseCase: GetCategoryListExceptEverythingUseCase,
    val getTaskUseCase: GetTaskUseCase,
    val getActiveSortedTaskListUseCase: GetActiveSortedTaskListUseCase,
)
