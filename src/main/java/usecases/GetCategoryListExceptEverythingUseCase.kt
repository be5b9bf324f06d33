/*
 * Combines the repository's category flow, asked with true, and its task flow, building the
 * counted list for each pair with CategoryWithTaskCountCollector. Once both flows have emitted, a
 * new list follows every emission from either.
 */
package usecases

import app.data.contract.AppRepository
import com.sollatra.todolist.domain.models.CategoryItemWithNotCompleteTaskCount
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import usecases.task.CategoryWithTaskCountCollector

/**
 * Every category except "Everything" (id 0), hidden ones included, each with its count of tasks not done; sent
 * again whenever a category or a task changes.
 */
class GetCategoryListExceptEverythingUseCase(val repository: AppRepository) {

    /**
     * suspendCoroutineUninterceptedOrReturn lets the collector either return the list at once or
     * suspend and resume this continuation later; either way the result is cast to the list type.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<List<CategoryItemWithNotCompleteTaskCount>> =
        combine(repository.getCategoriesLive(true), repository.getTaskList()) { categories, tasks ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                CategoryWithTaskCountCollector(continuation).invoke(categories, tasks, continuation)
            } as List<CategoryItemWithNotCompleteTaskCount>
        }
}
