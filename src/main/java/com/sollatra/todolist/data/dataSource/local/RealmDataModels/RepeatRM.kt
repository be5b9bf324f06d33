/*
 * Realm-stored repeat settings for a task, with a list of dates, an index, a type, day strings, a
 * set flag and nested preparation data.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Before any assignment, repeatDays is null while repeatDates is an empty list.
 */
open class RepeatRM(
    var repeatDates: RealmList<Date>? = RealmList(),
    var repeatDateIndex: Int = 0,
    var repeatType: String = "",
    var repeatDays: RealmList<String>? = null,
    var isRepeatSet: Boolean = false,
    var repeatPrepare: RepeatPrepareRM? = RepeatPrepareRM()
) : RealmObject()
