/*
 * Realm-stored pairing of an end rule with an integer period.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmObject

open class RepeatPrepareRM(
    var repeatEndPrepare: RepeatEndRM? = RepeatEndRM(),
    var repeatPeriodPrepare: Int = 0
) : RealmObject()
