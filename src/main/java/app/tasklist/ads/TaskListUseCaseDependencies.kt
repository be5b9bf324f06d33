package app.tasklist.ads

import ads.AdRepository
import app.data.contract.AppRepository
import alarm.AlarmHelper

/**
 * Dependencies required for task list use cases.
 */
class TaskListUseCaseDependencies(
    val userSettings: AlarmHelper,
    val adRepository: AdRepository,
    val toDoListRepository: AppRepository
)
