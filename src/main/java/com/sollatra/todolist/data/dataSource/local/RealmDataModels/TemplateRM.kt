/*
 * Realm-stored template data: an optional id, lists of repeat-day strings and MyTimeRM reminders,
 * and a flag.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmList
import io.realm.RealmObject

open class TemplateRM(
    var templateId: Int? = null,
    var templateRepeatDaysList: RealmList<String>? = RealmList(),
    var templateRemindList: RealmList<MyTimeRM>? = RealmList(),
    var isTemplate: Boolean = false
) : RealmObject()
