/*
 * Sends a click to one of several screen-specific handlers, chosen by the integer action code set
 * at construction. Each handler casts base with as, so callers must pair each code with an object
 * of the type that branch expects. The handlers cover item selection, choosing a category colour,
 * asking for notification, overlay or battery permissions, and opening the games screen. They also
 * cover navigating from settings or the task-add dialog, returning a picked date, and leaving the
 * template detail screen.
 */
package app.ui.clicks

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View

import app.utils.getBackStackEntryForDestination as navControllerFor
import app.utils.setBackStackResult
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.FullCalendar
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionFragment
import com.sollatra.todolist.ui.games.GamesActivity
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment


class FragmentClickListener(val base: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view0: View) { //Fragment Clicks
        when (action) {
            0 -> {
                // Passes the holder's current position to its click callback. Nothing happens when
                // that callback is null.
                val item = base as SelectableItemHolder
                (item.onItemClick)?.invoke(item.currentPosition())
            }
            1 -> {
                val fragment = base as EditCategoryFragment
                // Saves the colour code and tints the preview image blue so it matches the saved
                // choice.
                fragment.selectedColor = 6
                // The !! needs the fragment's view binding to still exist when the click arrives.
                val binding = fragment.binding!!
                val color = ContextCompat.getColor(fragment.requireContext(), R.color.blue)
                binding.categoryColorImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                val fragment = base as UserPermissionFragment
                when (fragment.args.permissionType) {
                    "postNotifications" -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // From API 33 the POST_NOTIFICATIONS permission can be requested at
                        // runtime. The view model is told first, and then the system prompt is
                        // launched.
                        if (sdkInt >= 33) {
                            fragment.viewModel.onPostNotificationsRequested()
                            fragment.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        } else {
                            val intent: Intent
                            // Older versions cannot request it, so the user goes to settings
                            // instead. From API 26 this is the app's notification page, chosen by
                            // package extra. Below that it is the app details page, chosen by a
                            // package: URI.
                            if (sdkInt >= 26) {
                                intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().packageName)
                            } else {
                                intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                intent.setData(Uri.parse("package:" + fragment.requireContext().packageName))
                            }
                            fragment.startActivity(intent, null)
                        }
                    }
                    "canDrawOverlays" -> {
                        val intent = Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + fragment.requireContext().packageName)
                        )
                        fragment.startActivity(intent, null)
                    }
                    "ignoringBatteryOptimizations" -> {
                        val intent = Intent()
                        // "power" is the POWER_SERVICE name in Context.
                        val powerManager = fragment.requireContext().getSystemService("power") as PowerManager
                        fragment.viewModel.onIgnoringBatteryOptimizationsRequested()
                        // The settings screen opens only when the app is not already exempt, but
                        // the view model is told in both cases.
                        if (!powerManager.isIgnoringBatteryOptimizations(fragment.requireContext().packageName)) {
                            intent.action = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"
                            fragment.requireContext().startActivity(intent)
                        }
                    }
                }
                // The dialog closes after every permission type, including a type not listed
                // above.
                fragment.dialog?.dismiss()
            }
            3 -> {
                val fragment = base as MainFragment
                fragment.startActivity(Intent(fragment.requireContext(), GamesActivity::class.java), null)
            }
            4 -> {
                val fragment = base as SettingsFragment

                // Navigates through whatever the settings-destination lookup returns, and does
                // nothing when it is null.
                navControllerFor(R.id.settingsFragment, fragment)
                    ?.navigate(R.id.action_settingsFragment_to_helpUsTranslateFragment, Bundle(), null)

            }
            5 -> {
                val fragment = base as DatePickerNewFragment

                val toDoEntity = fragment.getDatePickerViewModel().taskItem.value

                // With no task in the picker's view model, nothing is sent and the dialog simply
                // closes.
                if (toDoEntity != null) {
                    // When the picker was opened from a swipe, the date, time-set flag, reminder
                    // and repeat go back as a FullCalendar result. Otherwise the whole task is
                    // written into the shared add-task view model.
                    if (fragment.navArgs.cameFromSwipe) {
                        fragment.setBackStackResult(
                            "sendSwipeFullCalendar",
                            FullCalendar(toDoEntity.date, toDoEntity.isTimeSet, toDoEntity.remind, toDoEntity.repeat),
                            true
                        )
                    } else {
                        val taskAddNewViewModel = fragment.taskAddViewModel
                        taskAddNewViewModel.currentTask.value = toDoEntity
                    }
                }

                fragment.dismiss()
            }
            6 -> {
                val fragment = base as TaskAddDialogFragment

                val bundle = Bundle()

                // Navigate only while the dialog is the current destination
                if (fragment.findNavController().currentDestination?.id == R.id.taskAddDialogFragment) {
                    fragment.findNavController().navigate(R.id.action_taskAddDialogFragment_to_categorySelectionNewFragment, bundle, null)
                }
            }
            else -> {
                (base as TemplateDetailNewFragment).requireActivity().onBackPressed()
            }
        }
    }
}
