/*
 * Realm-stored checklist entry: a name and a done flag.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmObject

open class SubTaskRM(
    var name: String = "",
    var done: Boolean = false
) : RealmObject()
