/*
 * Only a true snooze result is logged; false values are ignored.
 */
package com.sollatra.todolist.notification

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

val SnoozeResultCollector = FlowCollector<Boolean> { value ->
    if (value) {
        Log.d("Snooze", "Snooze alarm is settled")
    }
}
