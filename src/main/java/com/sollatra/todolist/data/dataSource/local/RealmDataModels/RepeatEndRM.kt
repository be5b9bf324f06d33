/*
 * Realm-stored end rule for a repeat: an integer type, plus an optional date and count.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmObject
import java.util.Date

open class RepeatEndRM(
    var repeatEndType: Int = 1,
    var repeatEndDate: Date? = null,
    var repeatEndCount: Int? = null
) : RealmObject()
