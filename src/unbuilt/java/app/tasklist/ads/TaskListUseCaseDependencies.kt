package app.tasklist.ads

import app.ads.AdRepository
import app.data.contract.AppRepository
import app.settings.AlarmHelper

/**
 * Dependencies required for task list use cases.
 */
class TaskListUseCaseDependencies(
    val userSettings: AlarmHelper,
    val adRepository: AdRepository,
    val toDoListRepository: AppRepository
)
