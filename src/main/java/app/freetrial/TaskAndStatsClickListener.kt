/*
 * Routes a click to one of nine actions, types 0 to 7 plus an else case that expects a
 * RepeatEndDateNewFragment, with obj cast on click. Two branches push edits into view models
 * before leaving: one saves a new task from the add-task form, and one turns the chosen repeat end
 * date into a date-based RepeatEnd. Others open system permission screens, close an overlay,
 * navigate away from the free trial or date picker screens, or step the statistics chart one week
 * forward. The forward step hides the next button once a further week would be in the future.
 */
package app.freetrial

import app.utils.getBackStackEntryForDestination

class TaskAndStatsClickListener (obj: Any, type: Int) : android.view.View.OnClickListener {
    @JvmField
    val type = type
    @JvmField
    val obj = obj
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                val fragment: com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment =
                    obj as com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment
                val destination = com.sollatra.todolist.R.id.startFreeTrialFragment
                // The lookup uses the free trial destination; if it yields null, the click does
                // nothing.
                val backstackLookup = getBackStackEntryForDestination(destination, fragment)
                backstackLookup?.let {
                    val packet = android.os.Bundle().apply {
                        // On this path the premium screen always receives fromOnBoarding as false.
                        putBoolean("fromOnBoarding", false)
                    }
                    val navigationDirection = com.sollatra.todolist.R.id.action_startFreeTrialFragment_to_premiumFragmentNew
                    it.navigate(navigationDirection, packet, null)
                }
            }
            1 -> {
                val controller: app.overlay.OverlayWindowController =
                    obj as app.overlay.OverlayWindowController
                try {
                    // Only removes the overlay view and ignores removal errors; unlike the overlay
                    // branch in NavigationClickListener, it neither resets AttachFileState nor
                    // opens any screen.
                    controller.windowManager.removeView(controller.contentLayout)
                } catch (ignored: Exception) {
                }
            }
            2 -> {
                val fragment: com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment.NotificationPermissionsDialogFragment =
                    obj as com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment.NotificationPermissionsDialogFragment
                val uri = android.net.Uri.parse("package:" + fragment.requireContext().packageName)
                val overlaySettings =
                    android.content.Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                fragment.startActivity(overlaySettings, null)
            }
            3 -> {
                val fragment: com.sollatra.todolist.ui.games.wheel.WheelFragment =
                    obj as com.sollatra.todolist.ui.games.wheel.WheelFragment
                // Uses the activity's onBackPressed directly rather than the back dispatcher used
                // by other branches.
                fragment.requireActivity().onBackPressed()
            }
            4 -> {
                val fragment: com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment =
                    obj as com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
                val mainCalendar = fragment.mainCalendar
                // Moves the shown week forward by seven days.
                val calendarField = java.util.Calendar.DAY_OF_MONTH
                val dayAmount = 7
                // After this step the chart, the week label and the future check all read the
                // moved calendar.
                mainCalendar.add(calendarField, dayAmount)
                android.util.Log.d(
                    "robinchart",
                    "barChartNextButton clicked : " + fragment.mainCalendar.time
                )
                val dateForScroll = fragment.mainCalendar.time
                fragment.drawFirstBarChart(dateForScroll)
                fragment.updateWeekRangeText()
                val nextWeekCalendar = java.util.Calendar.getInstance()
                nextWeekCalendar.time = fragment.mainCalendar.time
                // A copy is advanced one more week, so the shown calendar itself is not moved
                // twice.
                nextWeekCalendar.add(calendarField, dayAmount)
                val now = java.util.Calendar.getInstance()
                now.time = java.util.Date()
                val futureMillis = nextWeekCalendar.timeInMillis
                val currentMillis = now.timeInMillis
                // Example: if the shown week now starts three days before the current time, one
                // more step would land four days ahead, past now, so the next button is hidden;
                // otherwise its visibility is left as it was.
                val hasFutureWeek = futureMillis > currentMillis
                if (hasFutureWeek) {
                    val binding = fragment.binding
                    val bindingNonNull = binding!!
                    val barChartNext = bindingNonNull.firstBarChartNextButton
                    barChartNext.visibility = android.view.View.GONE
                }
            }
            5 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
                val emptyState = android.os.Bundle()
                val currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination
                // Navigation happens only while the date picker is still current, so a repeated
                // tap after navigating does not call an action the new destination lacks.
                val atCalendar = currentDestination?.id == com.sollatra.todolist.R.id.datePickerNewFragment
                fragment.run {
                    if (atCalendar) {
                        val destination = com.sollatra.todolist.R.id.action_datePickerNewFragment_to_setReminderNewFragment
                        androidx.navigation.fragment.NavHostFragment.findNavController(
                            fragment
                        ).navigate(destination, emptyState, null)
                    }
                }
            }
            6 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
                val bindingWrapper = fragment.binding
                val binding = bindingWrapper!!
                val taskName =
                    binding.taskNameEdit.text.toString().orEmpty()
                val addNewViewModel = fragment.getAddNewViewModel()
                val bindingForNotes = fragment.binding
                val taskNotesBinding = bindingForNotes!!
                val taskTitle = taskNotesBinding.noteTitleEdit.text.toString()
                // Name, notes, task note and subtasks are all stored in the view model before the
                // name is checked, so they stay there even when the task is rejected.
                addNewViewModel.updateNameAndNotes(taskName, taskTitle)
                val bindingformattedTaskNote = fragment.binding
                val formattedTaskNote = bindingformattedTaskNote!!.noteTitleEdit.text.toString()
                val htmlNote = formattedTaskNote.orEmpty()
                val viewModel = fragment.getAddNewViewModel()
                viewModel.updateTaskNote(htmlNote)
                fragment.getAddNewViewModel().setSubTasks(fragment.subTasks)
                // Passes for any non-empty name; a name of only spaces is accepted because the
                // text is not trimmed.
                val predicate = taskName.length > 0 || taskName != ""
                if (predicate) {
                    val addUseCase = fragment.getAddNewViewModel()
                    // addNewTask runs before task.value is read; that value is then posted to the
                    // main view model's messageState after the screen is left.
                    addUseCase.addNewTask()
                    val task = fragment.getAddNewViewModel().task.value
                        val hostActivity = fragment.requireActivity()
                        hostActivity.onBackPressedDispatcher.onBackPressed()
                        val mh = fragment.mainViewModel
                        val messageStateValue = mh.value as com.sollatra.todolist.ui.main.MainActivityViewModel
                        messageStateValue.messageState.value = task
                } else {
                    val context = fragment.requireContext()
                    val validationMessage = fragment.requireContext().getString(com.sollatra.todolist.R.string.enter_valid_task_name)
                    // An empty name only shows the enter_valid_task_name message and keeps the
                    // form open with its fields intact.
                    app.utils.FragmentUtils.showMessage(context, validationMessage)
                }
            }
            7 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
                fragment.onDayClicked("friday")
            }
            else -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndDateNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndDateNewFragment
                val beginCalendar = java.util.Calendar.getInstance()
                // The time of day becomes 23:59 on the chosen date while seconds and milliseconds
                // are kept, e.g. a selected time of 08:15:30 becomes 23:59:30 on the same day.
                beginCalendar.time = fragment.selectedDate
                beginCalendar.set(java.util.Calendar.HOUR_OF_DAY, 23)
                beginCalendar.set(java.util.Calendar.MINUTE, 59)
                val finalizedDate = beginCalendar.time
                fragment.selectedDate = finalizedDate
                val repeatEndValue = (fragment.setRepeaterViewModel.value as com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterFragmentViewModel).repeatEndState.value as com.sollatra.todolist.domain.models.RepeatEnd?
                repeatEndValue?.let {
                    // The end is switched to a date: repeatEndCount is cleared so that a count
                    // chosen earlier does not remain alongside the date.
                    val updatedEnd = it.copy(repeatEndDate = fragment.selectedDate, repeatEndCount = null)
                    (fragment.setRepeaterViewModel.value as com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterFragmentViewModel).setRepeatEnd(updatedEnd)
                }
                fragment.dismiss()
            }
        }
    }
}
