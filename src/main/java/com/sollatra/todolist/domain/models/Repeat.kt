package com.sollatra.todolist.domain.models

import com.sollatra.todolist.domain.enums.ToDoListDays
import java.io.Serializable
import java.util.Date

/**
 * set the repeat properties of the Task model.
 *
 * @param repeatDates  array of dates the Task should be executed on them
 * @param repeatType  type of repeat for this task
 * @param repeatDays  array of the days of the week
 */
data class Repeat(
    var repeatDates: ArrayList<Date> = ArrayList(),
    var repeatDateIndex: Int = 0,
    var repeatType: String = "daily",
    var repeatDays: ArrayList<String>? = arrayListOf(
        ToDoListDays.MONDAY.theDay,
        ToDoListDays.WEDNESDAY.theDay,
        ToDoListDays.FRIDAY.theDay
    ),
    var isRepeatSet: Boolean = false,
    var repeatPrepare: RepeatPrepare = RepeatPrepare(),
) : Serializable
