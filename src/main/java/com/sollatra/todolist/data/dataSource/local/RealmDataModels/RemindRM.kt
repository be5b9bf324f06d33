/*
 * Realm-stored reminder settings: a list of Int reminder times, an Int type, and lock-screen and
 * set flags. It defaults to an empty list with both flags off.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmList
import io.realm.RealmObject

open class RemindRM(
    var reminderTimes: RealmList<Int> = RealmList(),
    var reminderType: Int = 0,
    var lockScreenReminder: Boolean = false,
    var isRemindSet: Boolean = false
) : RealmObject()
