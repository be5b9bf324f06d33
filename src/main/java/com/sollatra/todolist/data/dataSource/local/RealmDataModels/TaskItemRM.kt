/*
 * Root Realm record for one task, linking to the nested models and holding a list of SubTaskRM,
 * along with done, deleted and pinned flags and their optional dates.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * id is the primary key and defaults to 0, so two new tasks saved without a set id collide on that
 * key.
 */
open class TaskItemRM(
    @PrimaryKey var id: Int = 0,
    var category: CategoryItemRM? = CategoryItemRM(),
    var name: String = "",
    var date: Date = Date(),
    var isTimeSet: Boolean = false,
    var remind: RemindRM? = RemindRM(),
    var repeat: RepeatRM? = RepeatRM(),
    var note: String = "",
    var template: TemplateRM? = TemplateRM(),
    var subTask: RealmList<SubTaskRM> = RealmList(),
    var isFavorite: Boolean = false,
    var flagStatus: String = "",
    var attachment: AttachmentRM? = AttachmentRM(),
    var taskDone: Boolean = false,
    var taskDoneDate: Date? = null,
    var taskDeleted: Boolean = false,
    var taskDeletedDate: Date? = null,
    var isPinned: Boolean = false
) :
    RealmObject()
