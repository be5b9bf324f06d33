/*
 * Routes clicks from several screens through one listener: the integer kind chosen at construction
 * picks the branch, and target is cast to the type that branch expects. Each branch does one small
 * UI action, such as dismissing a dialog, navigating up, clearing search, requesting notification
 * access or shifting a calendar.
 */
package app.specialoffer

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.clicks.ThemeViewHolder
import app.widget.ExitAfterSaveAction
import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogFragment
import com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment.NotificationPermissionsDialogFragment
import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncFragment
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndDateNewFragment
import com.sollatra.todolist.ui.main.WidgetFragment.WidgetSettingsFragment
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Kind and target must match; a mismatched target throws ClassCastException on the first click,
 * not when the listener is built.
 */
class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as SpecialOfferDialogFragment
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                // Passes the holder's own type id to its theme callback, so one listener per
                // holder is enough.
                val holder = target as ThemeViewHolder
                val integer = holder.getTypeId()
                holder.themeClickListener.invoke(integer)
            }
            2 -> {
                val fragment = target as NotificationPermissionsDialogFragment
                // From API 33 notifications need a runtime permission, so it is requested
                // directly; older versions can only send the user to system settings.
                if (Build.VERSION.SDK_INT >= 33) {
                    fragment.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // API 26 and up have a per-app notification settings screen keyed by the
                    // package extra; before that the app details page, addressed by a package URI,
                    // is the closest screen.
                    val intent = if (Build.VERSION.SDK_INT >= 26) {
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireActivity().packageName)
                        }
                    } else {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.parse("package:" + fragment.requireActivity().packageName)
                        }
                    }
                    fragment.startActivity(intent, null)
                }
            }
            3 -> {
                val fragment = target as CalendarSyncFragment
                fragment.findNavController().navigateUp()
            }
            // Leaves search mode: shows the normal top bar, hides the search bar, and clears both
            // the view model's search state and the typed text.
            4 -> {
                val fragment = target as MainFragment
                fragment.binding!!.topBarContainer.visibility = View.VISIBLE
                fragment.binding!!.topBarSearchContainer.visibility = View.GONE
                fragment.viewModel.clearSearch()
                fragment.viewModel.searchText.value = null
                fragment.binding!!.etSearch.setText("")
            }
            5 -> {
                val fragment = target as MyStatisticsFragment
                // The launcher only runs while no account is loaded; with an account present the
                // click does nothing.
                if (fragment.viewModel.account.value == null) {
                    fragment.launcher.launch(fragment.viewModel.repository.shareIntent)
                }
            }
            6 -> {
                val fragment = target as StarTasksFragment
                fragment.findNavController().navigateUp()
            }
            7 -> {
                val fragment = target as DatePickerNewFragment
                // one week from now
                val customDateCalendar = Calendar.getInstance()
                // Adding to DAY_OF_MONTH rolls into the next month or year, so 28 January becomes
                // 4 February.
                customDateCalendar.add(Calendar.DAY_OF_MONTH, 7)
                // The calendar view and the task's date both get the new date; the safe call skips
                // the task when none is loaded.
                fragment.binding!!.calendarView.setCurrentDate(customDateCalendar.time)
                (fragment.datePickerViewModel.taskItem.value)?.date = customDateCalendar.time
            }
            8 -> {
                val fragment = target as TemplateDetailNewFragment
                fragment.updateDayState("wednesday")
            }
            9 -> {
                val fragment = target as RepeatEndDateNewFragment
                fragment.binding!!.repeatEndDateCalendarView.let {
                    // Moves on one month (backwards in right-to-left layouts), then redraws so the change
                    // shows at once.
                    it.scrollRight()
                    it.invalidate()
                }
            }
            else -> {
                // Any kind other than 0 to 9, negatives included, lands here.
                val fragment = target as WidgetSettingsFragment
                // Runs in the fragment's lifecycleScope, so the save-and-exit work is cancelled if
                // the fragment is destroyed first.
                fragment.lifecycleScope.launch {
                    ExitAfterSaveAction(fragment).invoke(this)
                }
            }
        }
    }
}
