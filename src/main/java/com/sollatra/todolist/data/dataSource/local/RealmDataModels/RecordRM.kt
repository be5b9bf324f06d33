/*
 * Realm-stored record entry with an id, a name and a duration kept as a Long.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmObject

open class RecordRM(
    var id: Int =0,
    var name: String ="",
    var duration: Long = 0L,
) :RealmObject()
