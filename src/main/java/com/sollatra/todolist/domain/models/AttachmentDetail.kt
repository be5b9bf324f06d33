/*
 * Serializable record of one attachment: id, name, duration, a nullable uri with no default, and
 * four kind flags defaulting to false.
 */
package com.sollatra.todolist.domain.models

import java.io.Serializable

data class AttachmentDetail(
    var id: Int = 0,
    var name: String? = "",
    var duration: Long? = 0L,
    var uri: String?,
    var isVideo: Boolean = false,
    var isImage: Boolean = false,
    var isRecord: Boolean = false,
    var isDocument: Boolean = false
) : Serializable
