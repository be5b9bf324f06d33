/*
 * Realm-stored details of one attachment: name, uri and duration, with flags marking it as video,
 * image, record or document.
 */
package com.sollatra.todolist.data.dataSource.local.RealmDataModels

import io.realm.RealmObject

open class AttachmentDetailRM(
    var id: Int =0,
    var name: String? ="",
    var duration: Long? = 0L,
    var uri: String? = null,
    var isVideo: Boolean = false,
    var isImage: Boolean = false,
    var isRecord: Boolean = false,
    var isDocument: Boolean = false
): RealmObject()
