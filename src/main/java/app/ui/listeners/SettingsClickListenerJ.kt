/*
 * Routes clicks for several unrelated screens through one listener. actionId picks a branch, and
 * each branch casts target to the type it expects, so a wrong target for an id fails with
 * ClassCastException when clicked. Id 0 serves the overlay window and 1 to 6 serve various
 * fragments. Every other id, negatives included, serves the onboarding screen.
 */
package app.ui.listeners

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.rateus.RateUsMadeHandler
import app.utils.FragmentUtils
import app.utils.canScheduleExactAlarmsCompat
import app.utils.getBackStackEntryForDestination
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateListNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import com.sollatra.todolist.ui.themes.ThemeSelectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsClickListenerJ(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                with(target as OutsideAppWindow) {
                    // The overlay is removed before snoozing starts, so it disappears at once even
                    // while the snooze flow is still running.
                    dismiss()

                    // This scope belongs to no lifecycle, so the collection continues after the
                    // window is gone.
                    CoroutineScope(Dispatchers.Main).launch {
                        // BooleanCollector discards every value, so collecting just runs the
                        // snooze flow to completion.
                        taskFlowRepo.snooze(taskId).collect(WindowTaskCollectCoroutine.BooleanCollector)
                    }
                }
            }
            1 -> {
                with(target as InAppRateUsDialogFragment) {
                    // The handler is constructed with the current viewModel value and is not kept;
                    // the dialog closes afterwards.
                    app.rateus.RateUsMadeHandler(viewModel.value)
                    dismiss()
                }
            }
            2 -> {
                with(target as NotificationAndReminderFragment) {
                    // If no back stack entry exists for the reminder screen, nothing happens;
                    // otherwise the ringtone picker opens with ringtoneType set to other.
                    val entry = getBackStackEntryForDestination(R.id.notificationAndReminderFragment, this)
                    entry?.navigate(
                        R.id.action_notificationAndReminderFragment_to_ringtoneSelectionFragment,
                        Bundle().apply { putString("ringtoneType", "other") }
                    )
                }
            }
            3 -> {
                with(target as SettingsFragment) {
                    startActivity(Intent(requireContext(), ThemeSelectionActivity::class.java))
                }
            }
            4 -> {
                with(target as TaskAddOldFragment) {
                    val option = Bundle()

                    // Navigating only while still on the source screen stops a second quick tap
                    // from calling an action that the new destination lacks, which the Navigation
                    // library rejects with an exception.
                    val currentDestinationIsIntendedAsSource =
                        findNavController().currentDestination?.id == R.id.TaskAddOldFragment
                    if (currentDestinationIsIntendedAsSource) {
                        findNavController().navigate(
                            R.id.action_TaskAddOldFragment_to_categorySelectionNewFragment,
                            option
                        )
                    }
                }
            }
            5 -> {
                with(target as TemplateListNewFragment) {
                    requireActivity().onBackPressed()
                }
            }
            6 -> {
                with(target as RepeatEndNewFragment) {
                    // selectRepeatEnd runs even when the navigation below is skipped.
                    selectRepeatEnd(3)
                    val option = Bundle()

                    val currentDestinationIsIntendedAsSource =
                        findNavController().currentDestination?.id == R.id.repeatEndNewFragment
                    if (currentDestinationIsIntendedAsSource) {
                        findNavController().navigate(
                            R.id.action_repeatEndNewFragment_to_repeatEndCountNewFragment,
                            option
                        )
                    }
                }
            }
            else -> {
                with(target as OnBoardingActivity) {
                    // On API 33 and up the notification permission is requested. On API 31 and 32
                    // the precise alarm dialog shows when exact alarms are not allowed. For
                    // example, API 30 goes straight to finishOnBoarding.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                            !canScheduleExactAlarmsCompat()
                        ) {
                            showPreciseAlarmDialog()
                        } else {
                            finishOnBoarding()
                        }
                    }
                }
            }
        }
    }
}
