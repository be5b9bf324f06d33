/*
 * Realm-stored object holding an optional username under an id defaulting to 1.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmObject

open class UsernameRM(
    var id: Int = 1,
    var username: String? = null,
) : RealmObject()
