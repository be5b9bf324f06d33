package app.tasklist.ads

import app.ads.AdRepository
import app.data.contract.AppRepository
import app.settings.AlarmHelper

/**
 * Dependencies required for To Do list with ads.
 */
class ToDoAdsDependencies(
    val userSettings: AlarmHelper,
    val adRepository: AdRepository,
    val toDoListRepository: AppRepository
)
