/*
 * Realm-stored group of AttachmentDetailRM entries, with a flag marking whether attachments were
 * set.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmList
import io.realm.RealmObject

open class AttachmentRM(
    var attachmentList: RealmList<AttachmentDetailRM>? = null,
    var isAttachmentSet: Boolean = false
) : RealmObject()
