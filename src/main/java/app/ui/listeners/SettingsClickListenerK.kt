/*
 * Dispatches clicks by actionId in the same way as SettingsClickListenerJ: each branch casts
 * target to its own screen type, so a mismatched pair throws on click. Ids 0 to 9 have their own
 * branches, and any other id treats the target as VideoViewActivity and goes back. Branch 9
 * repeats the onboarding permission flow of the other listener's default branch.
 */
package app.ui.listeners

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.state.AttachFileState
import app.utils.FragmentUtils
import app.utils.canScheduleExactAlarmsCompat
import app.utils.getBackStackEntryForDestination
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.AttachFileFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.main.TaskAddNew.remind.RemindAtNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import com.sollatra.todolist.ui.videoView.VideoViewActivity

class SettingsClickListenerK(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                with(target as OutsideAppWindow) {
                    dismiss()
                    // The attachment state is cleared before the main activity is reopened for
                    // editing.
                    AttachFileState.isOpen = false

                    Intent(context, MainActivity::class.java).apply {
                        putExtra("openEditFragment", true)
                        putExtra("editTaskId", taskId)
                        // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity
                        // when the overlay starts it.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // toUri runs before data is set, so the URI holds the component and the
                        // extras, including editTaskId, and intents for different tasks therefore
                        // differ in their data.
                        data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                        context.startActivity(this)
                    }
                }
            }
            1 -> {
                with(target as BackUpRestoreFragment) {
                    // If a backup URI is already present, the click does nothing; otherwise the
                    // share intent from the repository is launched.
                    if (viewModel.backupUri.value == null) {
                        launcher.launch(viewModel.repository.getShareIntent())
                    }
                }
            }
            2 -> {
                with(target as ManageCategoriesFragment) {
                    findNavController().navigateUp()
                }
            }
            3 -> {
                with(target as NotificationAndReminderFragment) {
                    // Premium users flip the switch, while others get it forced off and are sent
                    // to PremiumActivity. binding!! throws if the fragment's view is gone, and a
                    // null switch means no toggle.
                    if (viewModel.isPremium) {
                        binding!!.screenLockTaskReminder.settingsSwitch?.let {
                            it.isChecked = !it.isChecked
                        }
                    } else {
                        binding!!.screenLockTaskReminder.settingsSwitch?.isChecked = false
                        startActivity(Intent(requireContext(), PremiumActivity::class.java))
                    }
                }
            }
            4 -> {
                with(target as SettingsFragment) {
                    // Nothing happens when no back stack entry exists for the settings screen.
                    getBackStackEntryForDestination(R.id.settingsFragment, this)?.navigate(
                        R.id.action_settingsFragment_to_widgetAddFragment,
                        Bundle()
                    )
                }
            }
            5 -> {
                with(target as AttachFileFragment) {
                    dismiss()
                }
            }
            6 -> {
                with(target as TaskAddOldFragment) {
                    val currentDestinationIsIntendedAsSource =
                        findNavController().currentDestination?.id == R.id.TaskAddOldFragment
                    // The check stops a repeated tap from navigating from a destination that no
                    // longer has this action. The date picker receives id -1 and cameFromSwipe
                    // false.
                    if (currentDestinationIsIntendedAsSource) {
                        val option = Bundle().apply {
                            putInt("id", -1)
                            putBoolean("cameFromSwipe", false)
                        }
                        findNavController().navigate(
                            R.id.action_TaskAddOldFragment_to_datePickerNewFragment,
                            option
                        )
                    }
                }
            }
            7 -> {
                with(target as RemindAtNewFragment) {
                    dismiss()
                }
            }
            8 -> {
                with(target as RepeatEndNewFragment) {
                    // The repeat end is merged only when both repeatState and repeatEndState hold
                    // values. The stored repeat is then copied, with the repeatEndPrepare inside
                    // its repeatPrepare replaced by a copy of repeatEnd.
                    getSetRepeaterViewModel().repeatState.value?.let { repeat ->
                        val repeatEnd = getSetRepeaterViewModel().repeatEndState.value
                        if (repeatEnd != null) {
                            val updatedRepeat = repeat.copy(
                                repeatPrepare = repeat.repeatPrepare.copy(
                                    repeatEndPrepare = repeatEnd.copy()
                                )
                            )
                            // update the ViewModel with the new Repeat
                            getSetRepeaterViewModel().updateRepeat(updatedRepeat)
                        }
                    }
                    // The dialog closes whether or not the repeat was updated.
                    dismiss()
                }
            }
            9 -> {
                with(target as OnBoardingActivity) {
                    // API 33 and up requests POST_NOTIFICATIONS. API 31 and 32 show the precise
                    // alarm dialog when exact alarms are not allowed, and older releases finish
                    // onboarding at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarmsCompat()
                        ) {
                            showPreciseAlarmDialog()
                        } else {
                            finishOnBoarding()
                        }
                    }
                }
            }
            else -> {
                with(target as VideoViewActivity) {
                    onBackPressed()
                }
            }
        }
    }
}
