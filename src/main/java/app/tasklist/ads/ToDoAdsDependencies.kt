package app.tasklist.ads

import ads.AdRepository
import app.data.contract.AppRepository
import alarm.AlarmHelper

/**
 * Dependencies required for To Do list with ads.
 */
class ToDoAdsDependencies(
    val userSettings: AlarmHelper,
    val adRepository: AdRepository,
    val toDoListRepository: AppRepository
)
