/*
 * Keeps the reminder ringtone row's summary in step with reminderType, collecting only while the
 * fragment's view is at least STARTED.
 */
package app.notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.domain.enums.RingtoneNames
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment

suspend fun RingtoneSummaryCollector(fragment: NotificationAndReminderFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
        fragment.viewModel.reminderType.collect {i->
            i?.let { type->
                // Throws NoSuchElementException when no ringtone has the stored id
                RingtoneNames.values().first { it.id == type }.key.apply {
                    // A null settingsSummary skips the update.
                    fragment.binding!!.reminderRingTone.settingsSummary?.setText(this)
                }
            }
        }
    }
}
