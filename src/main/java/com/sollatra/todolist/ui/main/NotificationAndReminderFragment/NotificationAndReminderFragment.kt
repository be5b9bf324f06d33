/*
 * Shows the notification and reminder settings screen: it inflates and binds the layout, keeps
 * that binding only while the view exists, and wires each settings row in onViewCreated. Wiring
 * logs a show event, starts four jobs in lifecycleScope and attaches a click or check-change
 * listener to each row. Each job and listener receives the fragment itself, and they reach state
 * through its public members: the binding, viewModelOf, the lazy string arrays and the two mutable
 * flags.
 */
package com.sollatra.todolist.ui.main.NotificationAndReminderFragment

import app.helpers.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentNotificationAndReminderBinding
import dagger.hilt.android.AndroidEntryPoint
import app.notification.jobs.ActionClickListener
import app.notification.jobs.NavigationClickListener
import kotlinx.coroutines.launch
import app.ui.listeners.SettingsClickListenerJ
import app.ui.listeners.SettingsClickListenerK
import app.ui.listeners.TaskActionClickListener
import app.premium.ui.ClickDispatcher
import app.premium.ui.FragmentClickListener
import app.premium.ui.ViewClickListener
import app.notification.AdLoadCollector
import app.notification.DailyReminderSwitchListener
import app.notification.LockScreenStateJob
import app.notification.ReminderSettingsJob
import app.notification.RingtoneSummaryCollector
import app.notification.ScreenLockReminderSwitchListener
import app.theme2.ThemeClickListener

@AndroidEntryPoint
class NotificationAndReminderFragment : Hilt_NotificationAndReminderFragment() {
    /**
     * It is non-null only from onCreateView until onDestroyView, which clears it so the fragment
     * does not keep the destroyed view hierarchy alive.
     */
    var binding: FragmentNotificationAndReminderBinding? = null
    /**
     * The helper is lazy because requireActivity throws before the fragment is attached. Its first
     * use, in onViewCreated, comes after attachment.
     */
    val navigator by lazy {
        AnalyticsHelper(requireActivity())
    }

    /**
     * viewModels() creates the view model on first access, scoped to this fragment, and the same
     * instance survives configuration changes.
     */
    val viewModel: NotificationAndReminderViewModel by viewModels()

    // The form the dialogs' click listeners call.
    @JvmName("viewModelOf")
    fun getViewModel() = viewModel
    /**
     * Both arrays are read from resources on first access, and they are lazy for the same
     * requireActivity reason as navigator.
     */
    val reminderTypeKeysArray: Array<String> by lazy {
        requireActivity().resources.getStringArray(R.array.reminder_type_keys)
    }
    val snoozeArray: Array<String> by lazy {
        requireActivity().resources.getStringArray(R.array.snooze_durations_array)
    }

    var isSnoozeEnabled = false

    var isPermissionRequested = false

    companion object {
        const val DEFAULT_POSITION = 0
        // The name app.premium.ui.NotificationDismissListener reads it by.
        const val defaultState = DEFAULT_POSITION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_notification_and_reminder, container, false)
        binding = FragmentNotificationAndReminderBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigator.logEvent(null, "NotificationAndReminderFragmentShowed")
        // This local non-null copy relies on onCreateView having set the binding just before, and
        // it throws if that did not happen.
        val binding = this.binding!!
        // backButton is nullable, so no listener is set when the toolbar has none.
        binding.notificationReminderToolbar.backButton?.setOnClickListener(
            TaskActionClickListener(this, 3)
        )

        // Launch coroutines in the lifecycle scope
        lifecycleScope.launch(block = { ReminderSettingsJob(this@NotificationAndReminderFragment).start() })
        lifecycleScope.launch(block = { LockScreenStateJob(this@NotificationAndReminderFragment).start() })
        lifecycleScope.launch(block = { RingtoneSummaryCollector(this@NotificationAndReminderFragment) })

        lifecycleScope.launch(block = { AdLoadCollector(this@NotificationAndReminderFragment) })

        // Inside apply, this is the binding, so the fragment must be passed as
        // this@NotificationAndReminderFragment.
        binding.apply {
            screenLockTaskReminder.setOnClickListener(
                SettingsClickListenerK(this@NotificationAndReminderFragment, 3)
            )

            dailyReminderState.setOnClickListener(
                ClickDispatcher(this@NotificationAndReminderFragment, 4)
            )

            // A row's click and its switch's check change have separate listeners. settingsSwitch
            // is nullable, so a row without a switch gets no check listener.
            dailyReminderState.settingsSwitch?.setOnCheckedChangeListener(
                DailyReminderSwitchListener(this@NotificationAndReminderFragment)
            )

            screenLockTaskReminder.settingsSwitch?.setOnCheckedChangeListener(
                ScreenLockReminderSwitchListener(this@NotificationAndReminderFragment)
            )

            snoozeTaskReminder.setOnClickListener(
                ActionClickListener(this@NotificationAndReminderFragment, 5)
            )

            taskReminderTypeItem.setOnClickListener(
                NavigationClickListener(this@NotificationAndReminderFragment, 4)
            )

            taskReminderNotWorks.setOnClickListener(
                ViewClickListener(this@NotificationAndReminderFragment, 5)
            )

            notificationRingTone.setOnClickListener(
                ThemeClickListener(this@NotificationAndReminderFragment, 4)
            )

            alarmRingTone.setOnClickListener(
                FragmentClickListener(3, this@NotificationAndReminderFragment)
            )

            reminderRingTone.setOnClickListener(
                SettingsClickListenerJ(this@NotificationAndReminderFragment, 2)
            )
        }
    }
}
