/*
 * Wraps an AppRepository so use cases can receive it as a separate dependency.
 */
package app.backup

import app.data.contract.AppRepository

class BackUpRepositoryHolder(
    val toDoListRepository: AppRepository
)
