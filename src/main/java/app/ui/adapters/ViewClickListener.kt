/*
 * Serves as one click handler shared by many screens: the id fixed at construction picks a branch
 * in onClick, and that branch casts target to the one screen or listener type it expects. A
 * mismatched id and target throws ClassCastException only when the click happens. Branches work
 * directly on the target's binding, view model or navigation controller, so they assume the
 * fragment's views and state exist at click time. Any id outside 0 to 10 goes to the
 * theme-selection branch.
 */
package app.ui.adapters

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.remind.SetReminderNewFragment
import com.sollatra.todolist.ui.main.WidgetFragment.WidgetAddFragment
import com.sollatra.todolist.ui.themes.ThemeSelectionActivity
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragment
import com.sollatra.todolist.widget.WidgetProvider1
import kotlinx.coroutines.launch
import app.utils.getBackStackEntryForDestination
import java.util.Calendar

// id selects the click action; target is the screen or listener that action works on
class ViewClickListener(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> (target as TaskListAdapter.TaskActionListener).onEmptyAction()
            1 -> {
                val fragment = target as EditCategoryFragment
                // Picks the colour at index 8 and tints the preview pink in the same click.
                fragment.selectedColorIndex = 8
                val binding = fragment.binding
                val color = ContextCompat.getColor(fragment.requireContext(), R.color.pink)
                binding.categoryColorImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                val fragment = target as CalendarFragment
                val calendarView = fragment.binding.compactCalendarView
                // The previous month (the next one in a right-to-left layout).
                calendarView.scrollLeft()
                // Forces the calendar to redraw after the scroll.
                calendarView.invalidate()
            }
            3 -> {
                val fragment = target as MainFragment
                // binding!! throws if the fragment's view is gone; the search bar takes the top
                // bar's place.
                fragment.binding!!.topBarLayout.visibility = View.GONE
                fragment.binding!!.searchBarLayout.visibility = View.VISIBLE
            }
            4 -> {
                val fragment = target as NotificationAndReminderFragment
                val settingsSwitch = fragment.binding!!.notificationSettingItem.settingsSwitch
                if (settingsSwitch != null) {
                    // Flipping isChecked also fires any checked-change listener attached to the
                    // switch.
                    settingsSwitch.isChecked = !settingsSwitch.isChecked
                }
            }
            5 -> {
                val fragment = target as SettingsFragment
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.type = "text/plain"
                // The shared text is the two share strings, each followed by a blank line, with
                // the store link appended after them.
                val text = "\n" + fragment.getString(R.string.share_app_title_main) + "\n\n" +
                        fragment.getString(R.string.share_app_title_detail) + "\n\n"
                intent.putExtra(
                    "android.intent.extra.TEXT",
                    text + "https://play.google.com/store/apps/details?id=com.sollatra.todolist"
                )
                // A null title leaves the chooser's heading to the system.
                val chooser = Intent.createChooser(intent, null)
                ContextCompat.startActivity(fragment.requireContext(), chooser, null)
            }
            6 -> {
                val fragment = target as DatePickerNewFragment
                // Resets both the calendar view and the pending task's date to now; when the view
                // model has no task yet, only the view changes.
                val customDateCalendar = Calendar.getInstance()
                fragment.binding.calendarView.setCurrentDate(customDateCalendar.time)
                val taskItem = fragment.viewModel.taskItem.value
                if (taskItem != null) {
                    taskItem.date = customDateCalendar.time
                }
            }
            7 -> {
                val fragment = target as TaskAddDialogFragment
                val bundle = Bundle()
                val currentDestination = fragment.findNavController().currentDestination
                // Navigates only while the add dialog is still the current destination, so a
                // repeated tap after leaving it does not fire an action from a destination that
                // lacks it.
                if (currentDestination != null && currentDestination.id == R.id.taskAddDialogFragment) {
                    fragment.findNavController()
                        .navigate(R.id.action_taskAddDialogFragment_to_templateListNewFragment, bundle, null)
                }
            }
            8 -> (target as TemplateDetailNewFragment).updateDayState("sunday")
            // With no dialog present, the click does nothing.
            9 -> (target as SetReminderNewFragment).dialog?.dismiss()
            10 -> {
                val fragment = target as WidgetAddFragment
                val sdkInt = Build.VERSION.SDK_INT
                // Pinning a widget needs API 26; on older systems, or when the launcher reports no
                // pin support, the click does nothing.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    val appWidgetManager = fragment.requireActivity().getSystemService(AppWidgetManager::class.java)
                    val provider = ComponentName(fragment.requireActivity(), WidgetProvider1::class.java)
                    if (appWidgetManager!!.isRequestPinAppWidgetSupported) {
                        val intent = Intent(fragment.requireActivity(), MainActivity::class.java)
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                        // clicks, and from API 31 a mutability flag is required, so FLAG_MUTABLE
                        // is added there.
                        appWidgetManager.requestPinAppWidget(
                            provider, null,
                            PendingIntent.getBroadcast(
                                fragment.requireActivity(),
                                0,
                                intent,
                                if (sdkInt >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                else PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                    }
                }
            }
            else -> {
                val fragment = target as ThemeSelectionDetailFragment
                val isPremium = fragment.viewModel.isPremium.value
                // Only an explicit false takes the ad path; true or a not-yet-set null applies the
                // theme directly.
                if (isPremium != null && !isPremium) {
                    val activity = fragment.requireActivity() as ThemeSelectionActivity
                    // Without a loaded rewarded ad the user is told so and a new load starts, so a
                    // later click can go on to the dialog.
                    if (activity.rewardedAd == null) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.add_not_loaded),
                            Toast.LENGTH_LONG
                        ).show()
                        (fragment.requireActivity() as ThemeSelectionActivity).loadRewardedAd()
                    } else {
                        val navController =
                            getBackStackEntryForDestination(R.id.themeSelectionDetailFragment, fragment)
                        // When no controller is found, the click does nothing.
                        if (navController != null) {
                            // The theme at currentPosition is passed to the dialog as theThemeId;
                            // themeList must already be set, since !! throws on null.
                            val themeId = fragment.viewModel.themeList.value!![fragment.currentPosition].id
                            val bundle = Bundle()
                            bundle.putInt("theThemeId", themeId)
                            navController.navigate(
                                R.id.action_themeSelectionDetailFragment_to_setThemeDialog,
                                bundle,
                                null
                            )
                        }
                    }
                } else {
                    // Runs in the fragment's lifecycleScope, so the work is cancelled when the
                    // fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        fragment.applySelectedTheme()
                    }
                }
            }
        }
    }
}
