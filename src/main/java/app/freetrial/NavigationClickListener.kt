/*
 * Routes a click to one of nine actions, types 0 to 7 plus an else case that expects a
 * SetThemeDialog, with obj cast on click to what each branch needs. Most branches leave the
 * current screen. They finish the free trial flow into the main activity, close a system overlay
 * and open the add-task screen, open the premium screen, navigate, go back or dismiss a dialog.
 * One branch steps a statistics chart a week into the past and redraws it.
 */
package app.freetrial

class NavigationClickListener (obj: Any, type: Int) : android.view.View.OnClickListener {
    @JvmField
    val type = type
    @JvmField
    val obj = obj
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                val fragment: com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment =
                    obj as com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment
                val starterIntent = android.content.Intent(
                    fragment.requireContext(),
                    com.sollatra.todolist.ui.main.MainActivity::class.java
                )
                // Finishing first removes the free trial activity from the back stack under the
                // main activity; the transition bundle is built from the activity being finished.
                fragment.requireActivity().finish()
                fragment.startActivity(starterIntent, android.app.ActivityOptions.makeSceneTransitionAnimation(fragment.requireActivity()).toBundle())
            }
            1 -> {
                val overlay: app.overlay.OverlayWindowController =
                    obj as app.overlay.OverlayWindowController
                // Any failure to remove the overlay view is swallowed, so the flag reset and the
                // launch below still happen even when the view was already gone.
                try {
                    overlay.windowManager.removeView(overlay.contentLayout)
                } catch (dismissError: Exception) {
                }
                app.state.AttachFileState.isShowing = false
                val ownerContext = overlay.context
                val launchIntent = android.content.Intent(ownerContext, com.sollatra.todolist.ui.main.MainActivity::class.java)
                launchIntent.putExtra("openAddNewTask", true)
                // NEW_TASK lets the launch succeed when ownerContext is not an activity.
                launchIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                val stringRepresentationofLaunchIntent = launchIntent.toUri(android.content.Intent.URI_INTENT_SCHEME)
                // The intent's own URI form, including the openAddNewTask extra and flags, is set
                // as its data.
                launchIntent.data = android.net.Uri.parse(stringRepresentationofLaunchIntent)
                ownerContext.startActivity(launchIntent)
            }
            2 -> {
                val fragment: com.sollatra.todolist.ui.dialogs.PremiumFeatureDialogFragment =
                    obj as com.sollatra.todolist.ui.dialogs.PremiumFeatureDialogFragment
                val premiumIntent = android.content.Intent(fragment.requireContext(), com.sollatra.todolist.premium.ui.PremiumActivity::class.java)
                fragment.startActivity(premiumIntent, null)
            }
            3 -> {
                val fragment: com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment =
                    obj as com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
                // mainCalendar is the same object the forward handler in TaskAndStatsClickListener
                // moves, so both step one Calendar in place.
                val barChartCalendar = fragment.mainCalendar
                // Moves the shown week back seven days.
                val field = java.util.Calendar.DAY_OF_MONTH
                val delta = -7
                barChartCalendar.add(field, delta)
                android.util.Log.d(
                    "robinchart",
                    "barChartNextButton clicked : " + fragment.mainCalendar.time
                )
                val calendarTime = fragment.mainCalendar.time
                // The redraw and the week label read the calendar after the shift, so they show
                // the earlier week.
                fragment.drawFirstBarChart(calendarTime)
                fragment.updateWeekRangeText()
                val holder = fragment.binding
                val binding = holder!!
                val nextButton = binding.firstBarChartNextButton
                // Stepping back always makes the next button visible again, since a later week now
                // exists to return to; the forward handler is what hides it.
                nextButton.visibility = android.view.View.VISIBLE
            }
            4 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
                val pickerArgs = android.os.Bundle()
                val entry = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination
                // Guards against using a date picker action when another destination is already
                // current, such as after a quick double tap; NavController throws in that case.
                val shouldRepeat = entry?.id == com.sollatra.todolist.R.id.datePickerNewFragment
                if (shouldRepeat) {
                    val destination = com.sollatra.todolist.R.id.action_datePickerNewFragment_to_setRepeaterNewFragment
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(destination, pickerArgs, null)
                }
            }
            5 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
                // Goes through the back dispatcher, so registered back callbacks run before
                // default back handling.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
                // Reports saturday to the same day handler that the other listeners use for their
                // weekdays.
                fragment.onDayClicked("saturday")
            }
            7 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment
                fragment.dismiss()
            }
            else -> {
                val fragment: com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog =
                    obj as com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog
                // dismissAllowingStateLoss still dismisses after state has been saved, where
                // dismiss would throw.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
