/*
 * Renders the reminder settings screen from the view model's reminderEnabled flow.
 * ReminderSettingsJob.start reruns ReminderSettingsCollectJob while the view is at least STARTED,
 * and each non-null value reaches ReminderSettingsCollector.emit. emit fills in the reminder type,
 * three ringtone names, the lock screen and notification bar switches and the snooze duration. On
 * the first such value it also attaches the notification bar listeners, guarded by the fragment's
 * isSnoozeEnabled flag.
 */
package app.notification

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.domain.enums.RingtoneNames
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.adapters.ViewClickListener

class ReminderSettingsJob(private val fragment: NotificationAndReminderFragment) {
    suspend fun start() {
        with(fragment) {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ReminderSettingsCollectJob(fragment).start()
            }
        }
    }

    class ReminderSettingsCollectJob(private val fragment: NotificationAndReminderFragment) {

        suspend fun start() {
            with(fragment) {
                viewModel.reminderEnabled.collect(ReminderSettingsCollector(fragment))
            }
        }

        class ReminderSettingsCollector(private val fragment: NotificationAndReminderFragment) :
            FlowCollector<ToDoNotificationPropertiesDataModel?> {
            override suspend fun emit(value: ToDoNotificationPropertiesDataModel?) {
                value?.let { state ->
                    with(fragment) {
                        binding!!.taskReminderTypeItem.settingsSummary?.text = getString(
                            state.reminderType.reminderTypeStringId
                        )
                        // Each ringtone id is looked up in RingtoneNames and that entry's key
                        // becomes the summary. first throws NoSuchElementException when no entry
                        // has that id.
                        val notificationTaskRingToneStringId =
                            RingtoneNames.values().first { it.id == state.notificationTaskRingToneId }
                                .key
                        val alarmTaskRingToneStringId =
                            RingtoneNames.values().first { it.id == state.alarmTaskRingToneId }.key
                        val otherNotificationsToneStringId =
                            RingtoneNames.values()
                                .first { it.id == state.otherNotificationsRingToneId }.key
                        binding!!.notificationRingTone.settingsSummary?.text =
                            notificationTaskRingToneStringId
                        binding!!.alarmRingTone.settingsSummary?.text = alarmTaskRingToneStringId
                        binding!!.reminderRingTone.settingsSummary?.text =
                            otherNotificationsToneStringId
                        binding!!.screenLockTaskReminder.settingsSwitch?.isChecked =
                            state.isLockScreenReminderActive
                        // The premium image is shown only while viewModel.isInitialized is false,
                        // and is hidden otherwise.
                        if (!viewModel.isInitialized) binding!!.screenLockTaskReminder.premiumImage?.visibility =
                            View.VISIBLE else binding!!.screenLockTaskReminder.premiumImage?.visibility =
                            View.GONE
                        // On the first value this runs before NotificationServiceSwitchListener is
                        // attached, so restoring the saved state does not start or stop the
                        // service. On later values a changed state does reach that listener.
                        binding!!.addTasksFromNotificationBar.settingsSwitch?.isChecked =
                            state.addTasksFromNotificationBar

                        // Snooze duration is in milliseconds; shown as "<hours> <minutes>"
                        binding!!.snoozeTaskReminder.settingsSummary?.text = requireContext().run {
                            (state.snoozeDuration / 1000).let { totalSeconds ->
                                val hour = 60L
                                // Example: 5,400,000 ms is 5,400 s, so minutes is 90, hours is 1
                                // and remainingMinutes is 30, and both the hour and the minute
                                // strings are shown.
                                val minutes = totalSeconds / hour
                                val hours = minutes / hour
                                val remainingMinutes = minutes % hour

                                // Zero parts are dropped. A whole number of hours shows only
                                // hours, and a duration under one minute leaves the summary empty.
                                listOfNotNull(
                                    getString(R.string.x_hour, hours).takeIf { hours > 0 },
                                    getString(R.string.x_minutes, remainingMinutes).takeIf { remainingMinutes > 0 }
                                )
                                    .joinToString(" ")
                            }
                        }

                        // The flag lives on the fragment and is set once. Later values, including
                        // those after collection restarts, do not attach the listeners again.
                        // Index 4 is passed to ViewClickListener unchanged.
                        if (!isSnoozeEnabled) {
                            binding!!.addTasksFromNotificationBar.setOnClickListener(
                                ViewClickListener(fragment, 4)
                            )
                            binding!!.addTasksFromNotificationBar.settingsSwitch?.setOnCheckedChangeListener(
                                NotificationServiceSwitchListener(fragment)
                            )

                            isSnoozeEnabled = true
                        }
                    }
                }
            }
        }
    }
}
