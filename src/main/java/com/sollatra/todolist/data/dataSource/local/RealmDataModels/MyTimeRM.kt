/*
 * Realm-stored hour and minute pair. isTimeSet tells a chosen time apart from the 0:00 default.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmObject

open class MyTimeRM(
    var hour: Int = 0,
    var minute: Int = 0,
    var isTimeSet: Boolean = false
) : RealmObject()
