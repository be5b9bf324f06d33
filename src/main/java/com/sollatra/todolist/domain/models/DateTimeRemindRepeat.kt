package com.sollatra.todolist.domain.models

import java.io.Serializable
import java.util.Date

/**
 * Data class for keeping the date, time, reminder and repeat settings together
 */

data class DateTimeRemindRepeat (
    var theDate: Date,
    var theMyTime: MyTime,
    var theRemind: Remind,
    var theRepeat: Repeat
):Serializable
