/*
 * Dispatches a click to one of eleven actions picked by an integer code, and target is cast to the
 * screen that code expects. The actions handle a task from an outside-app window, submit a rating,
 * go back or up, toggle calendar sync, apply a picked time, add a subtask, open the repeat-end
 * date screen, page onboarding, show a rewarded ad, or clear a text input. A target of the wrong
 * type throws ClassCastException, and any code outside 0 to 9 reaches the input-clearing branch.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.backup.flows.DelegatingCallback
import app.repeat.RepeatDateCalculator
import app.rateus.submitRating
import app.utils.setBackStackResult
import app.textinput.ClearableInputHolder
import app.theme.ThemeAdDismissCallback
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment
import com.sollatra.todolist.ui.imageView.ImageViewActivity
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.TimePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import com.sollatra.todolist.ui.themes.ThemeSelectionActivity
import com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TaskActionClickListener(
    private val target: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {

            0 -> {
                val holder = target as OutsideAppWindow
                // The window closes before the lookup, so it closes even when taskId matches no
                // task. Only a found task gets its notification cancelled and the window coroutine
                // run.
                holder.dismiss()

                val dataSource = holder.taskLookup
                val taskId = holder.taskId

                val taskItem = dataSource.getTaskItem(taskId)

                if (taskItem != null) {
                    // Cancel task notification if any
                    NotificationManagerCompat
                        .from(holder.context)
                        .cancel(null, taskId)

                    // runBlocking holds the clicking thread until windowTaskInitCoroutine
                    // finishes, so onClick does not return before that work is done.
                    runBlocking {
                        windowTaskInitCoroutine(holder, taskItem)
                    }
                }
            }

            1 -> {
                val dialog = target as InAppRateUsDialogFragment
                val viewModel = dialog.viewModel.value

                // The rating runs in the view model's scope, so it is cancelled only when that
                // view model is cleared, not when the click handler returns.
                viewModel.viewModelScope.launch {
                    viewModel.submitRating()
                }
            }

            2 -> {
                val activity = target as ImageViewActivity
                activity.onBackPressed()
            }

            3 -> {
                val fragment = target as NotificationAndReminderFragment
                fragment.findNavController().navigateUp()
            }

            4 -> {
                val fragment = target as SettingsFragment
                val settingsSwitch = fragment.binding!!
                    .syncSystemCalendarContainer
                    .settingsSwitch

                // A null switch leaves the setting untouched, but a null binding throws at
                // binding!!.
                if (settingsSwitch != null) {
                    settingsSwitch.isChecked = !settingsSwitch.isChecked
                }
            }

            5 -> {
                val dialog = target as TimePickerNewFragment

                val timeState = dialog.timeViewModel.value
                // In time-only mode, the picked hour and minute go back to the previous screen as
                // a MyTime under the key sendSelectedMyTime. Otherwise they are written into the
                // selected task.
                if (timeState.isTimeOnly) {
                    val hour = dialog.binding!!.timePicker.hour
                    val minute = dialog.binding!!.timePicker.minute

                    dialog.setBackStackResult(
                        "sendSelectedMyTime",
                        MyTime(hour, minute, true),
                        false
                    )
                } else {
                    val task = dialog.datePickerViewModel
                        .selectedTask.value

                    // With no selected task nothing is written, but the dialog is still dismissed
                    // below.
                    if (task != null) {
                        val hour = dialog.binding!!.timePicker.hour
                        val minute = dialog.binding!!.timePicker.minute

                        // Only the hour and minute of the task's date change, while the day,
                        // seconds and milliseconds stay. For example, a date at 14:05:30 with
                        // 09:45 picked becomes 09:45:30 on the same day.
                        val calendar = Calendar.getInstance().apply {
                            time = task.date
                            set(Calendar.HOUR_OF_DAY, hour)
                            set(Calendar.MINUTE, minute)
                        }

                        // A task without a reminder gets a default Remind built from
                        // arrayListOf(5), the dialog's picker mode, false and true. A task that
                        // already has a reminder keeps it unchanged in the else branch.
                        if (!task.remind.isRemindSet) {
                            dialog.datePickerViewModel.setTaskItem(
                                task.copy(
                                    date = calendar.time,
                                    isTimeSet = true,
                                    remind = Remind(
                                        arrayListOf(5),
                                        dialog.pickerMode,
                                        false,
                                        true
                                    ),
                                    repeat =
                                        if (task.repeat.isRepeatSet) {
                                            // For a repeating task, the repeat dates are
                                            // recomputed from the new date and time and placed in
                                            // the first property of the copied repeat. A
                                            // non-repeating task gets a plain copy.
                                            task.repeat.copy(
                                                RepeatDateCalculator
                                                    .calculateDates(
                                                        task.repeat,
                                                        calendar.time
                                                    )
                                            )
                                        } else {
                                            task.repeat.copy()
                                        }
                                )
                            )
                        } else {
                            dialog.datePickerViewModel.setTaskItem(
                                task.copy(
                                    date = calendar.time,
                                    isTimeSet = true,
                                    repeat =
                                        if (task.repeat.isRepeatSet) {
                                            task.repeat.copy(
                                                RepeatDateCalculator
                                                    .calculateDates(
                                                        task.repeat,
                                                        calendar.time
                                                    )
                                            )
                                        } else {
                                            task.repeat.copy()
                                        }
                                )
                            )
                        }
                    }
                }

                // Every path through this branch reaches this line, including the one with no
                // selected task.
                dialog.dismiss()
            }

            6 -> {
                val fragment = target as TaskAddOldFragment
                // Appends a blank, unchecked subtask, and notifyDataSetChanged redraws the whole
                // list so the new row appears.
                fragment.subTasks.add(SubTask("", false))
                fragment.subTaskAdapter.notifyDataSetChanged()
            }

            7 -> {
                val fragment = target as RepeatEndNewFragment
                fragment.selectRepeatEnd(2)

                val bundle = Bundle()
                // The Navigation library throws IllegalArgumentException for an action the current
                // destination does not define. The move is therefore made only while
                // repeatEndNewFragment is current, so a second quick click is ignored.
                if (
                    fragment.findNavController()
                        .currentDestination?.id == R.id.repeatEndNewFragment
                ) {
                    fragment.findNavController().navigate(
                        R.id.action_repeatEndNewFragment_to_repeatEndDateNewFragment,
                        bundle
                    )
                }
            }

            8 -> {
                val activity = target as OnBoardingActivity
                // Pages advance only while the index is below 3. From page 2 the pager moves to 3,
                // and from page 3 nothing happens.
                if (activity.binding.viewPager.currentItem < 3) {
                    activity.binding.viewPager.currentItem += 1
                }
            }

            9 -> {
                val dialog = target as SetThemeDialog
                // One BooleanRef goes to both ThemeAdDismissCallback and DelegatingCallback, so
                // both see the same value. The dismiss callback is attached before show so it is
                // in place when the ad appears. A null rewardedAd skips both steps through the
                // safe calls. The activity must be a ThemeSelectionActivity, or the cast throws.
                val navigateToTheme = Ref.BooleanRef()

                (dialog.requireActivity() as ThemeSelectionActivity)
                    .rewardedAd
                    ?.fullScreenContentCallback =
                    ThemeAdDismissCallback(dialog, navigateToTheme)

                (dialog.requireActivity() as ThemeSelectionActivity)
                    .rewardedAd
                    ?.show(
                        dialog.requireActivity(),
                        DelegatingCallback(navigateToTheme, 3)
                    )
            }

            else -> {
                val holder = target as ClearableInputHolder
                val input = holder.input
                // A null text skips the clear, but afterClear still runs whenever an input exists.
                if (input != null) {
                    input.text?.clear()
                    holder.afterClear()
                }
            }
        }
    }
}
