/*
 * Serializable wrapper pairing an optional list of attachment details with an is-set flag.
 */
package com.sollatra.todolist.domain.models

import java.io.Serializable

data class Attachment(
    var attachmentList: ArrayList<AttachmentDetail>? = null,
    var isAttachmentSet: Boolean = false,
) : Serializable
