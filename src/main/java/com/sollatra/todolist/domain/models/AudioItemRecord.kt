package com.sollatra.todolist.domain.models

import java.io.Serializable
import java.util.Date

/**
 * A recording made on the record-audio screen, before it is attached to a task.
 */
data class AudioItemRecord(
    var recordingName: String,
    var recordingPath: String,
    var recordingNotes: String,
    var recordingDate: Date,
    var recordingID: Int,
    var recordingDuration: String
) : Serializable
