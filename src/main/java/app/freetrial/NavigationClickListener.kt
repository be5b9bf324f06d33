package app.freetrial

/**
 * Dispatches a click by type; obj must match the class cast in that branch.
 */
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
                val controller = fragment
                val starterIntent = android.content.Intent(
                    controller.requireContext(),
                    com.sollatra.todolist.ui.main.MainActivity::class.java
                )
                // The current activity is finished before the main screen starts, so back does not
                // return here.
                controller.requireActivity().finish()
                controller.startActivity(starterIntent, android.app.ActivityOptions.makeSceneTransitionAnimation(controller.requireActivity()).toBundle())
            }
            1 -> {
                val overlay: app.overlay.OverlayWindowController =
                    obj as app.overlay.OverlayWindowController
                val session = overlay
                try {
                    // Failures when removing the overlay are ignored so the app still opens.
                    overlay.windowManager.removeView(session.contentLayout)
                } catch (dismissError: Exception) {
                }
                // The flag is cleared even when the removal failed, so the overlay counts as
                // closed.
                app.state.AttachFileState.isShowing = false
                val ownerContext = overlay.context
                val launchIntent = android.content.Intent(ownerContext, com.sollatra.todolist.ui.main.MainActivity::class.java)
                launchIntent.putExtra("openAddNewTask", true)
                // A new task flag is needed because the start comes from a non-activity context.
                launchIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                val stringRepresentationofLaunchIntent = launchIntent.toUri(android.content.Intent.URI_INTENT_SCHEME)
                // The intent's own URI is set as its data, so this intent differs from other main
                // screen intents.
                launchIntent.data = android.net.Uri.parse(stringRepresentationofLaunchIntent)
                ownerContext.startActivity(launchIntent)
            }
            2 -> {
                val fragment: com.sollatra.todolist.ui.dialogs.PremiumFeatureDialogFragment =
                    obj as com.sollatra.todolist.ui.dialogs.PremiumFeatureDialogFragment
                val dialogFragment = fragment
                val premiumIntent = android.content.Intent(dialogFragment.requireContext(), com.sollatra.todolist.premium.ui.PremiumActivity::class.java)
                dialogFragment.startActivity(premiumIntent, null)
            }
            3 -> {
                val fragment: com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment =
                    obj as com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
                val controller = fragment
                val view = controller
                val barChartCalendar = controller.mainCalendar
                val weekCalendar = barChartCalendar
                // Moves the shown week back seven days.
                val field = java.util.Calendar.DAY_OF_MONTH
                val delta = -7
                weekCalendar.add(field, delta)
                android.util.Log.d(
                    "robinchart",
                    "barChartNextButton clicked : " + view.mainCalendar.time
                )
                val calendarTime = view.mainCalendar.time
                view.drawFirstBarChart(calendarTime)
                view.updateWeekRangeText()
                val holder = view.binding
                val binding = holder!!
                val nextButton = binding.firstBarChartNextButton
                // After going back a week a later week always exists, so the next button is shown
                // again.
                nextButton.visibility = android.view.View.VISIBLE
            }
            4 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
                val dialogHost = fragment
                val sheet = dialogHost
                val pickerArgs = android.os.Bundle()
                val entry = androidx.navigation.fragment.NavHostFragment.findNavController(dialogHost).currentDestination
                val active = entry
                val shouldRepeat = active?.id == com.sollatra.todolist.R.id.datePickerNewFragment
                if (shouldRepeat) {
                    val destination = com.sollatra.todolist.R.id.action_datePickerNewFragment_to_setRepeaterNewFragment
                    androidx.navigation.fragment.NavHostFragment.findNavController(sheet).navigate(destination, pickerArgs, null)
                }
            }
            5 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
                val controller = fragment
                controller.onDayClicked("saturday")
            }
            7 -> {
                val fragment: com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment =
                    obj as com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndNewFragment
                val sheetHost = fragment
                sheetHost.dismiss()
            }
            else -> {
                val fragment: com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog =
                    obj as com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog
                val dialog = fragment
                // Unlike the other dialogs, this one passes true as the first argument.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
