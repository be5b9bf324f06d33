/*
 * Another click router keyed by action code, which casts base to the type each code expects. It
 * picks an option, chooses a category colour, and closes dialogs. It also moves the calendar
 * forward, opens the task-add graph with slide animations, and links to the store listing. Other
 * codes open the date picker or category selection and pop the widget screen. The private helper
 * builds NavOptions from nine plain values.
 */
package app.ui.clicks

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import app.navigation.setStartDestination
import app.utils.openPlayStoreListing

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.sollatra.todolist.R
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionFragment
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import com.sollatra.todolist.ui.main.WidgetFragment.WidgetAddFragment


import androidx.navigation.NavOptions

class NavigationClickListener(val base: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view0: View) { //Fragment Clicks
        when (action) {
            0 -> {
                val picker = base as OptionPicker
                (picker.onOptionSelected)?.invoke(1)
            }
            1 -> {
                val fragment = base as EditCategoryFragment
                // Saves the colour code and tints the preview purple, in the same way as the blue
                // handler in FragmentClickListener.
                fragment.selectedColor = 7
                val binding = fragment.binding!!
                val color = ContextCompat.getColor(fragment.requireContext(), R.color.purple)
                binding.categoryColorImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                (base as UserPermissionFragment).dialog?.dismiss()
            }
            3 -> {
                val fragment = base as CalendarFragment
                val binding = fragment.binding!!
                val calendarView = binding.compactCalendarView
                // The next month; invalidate then forces the calendar to redraw.
                calendarView.scrollRight()
                calendarView.invalidate()
            }
            4 -> {
                val fragment = base as MainFragment
                // Must run before the navigate below, which enters the same task-add graph passed
                // in here.
                setStartDestination(
                    fragment.findNavController(),
                    intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph),
                    R.id.templateListNewFragment
                )
                // The options are: not single-top, no restored state, and popUpTo -1 so nothing is
                // popped. New screens slide in from the right and out to the left, and back
                // navigation reverses this.
                fragment.findNavController().navigate(
                    R.id.task_add_new_nav_graph, null,
                    navOptionsOf(
                        false, false, -1, false, false,
                        R.anim.from_right_to_0, R.anim.from_0_to_left,
                        R.anim.from_left_to_0, R.anim.from_0_to_right
                    )
                )
            }
            5 -> {
                // Opens the store listing with the settings fragment's context.
                openPlayStoreListing((base as SettingsFragment).requireContext())
            }
            6 -> {
                (base as DatePickerNewFragment).dismiss()
            }
            7 -> {
                val fragment = base as TaskAddDialogFragment
                // Navigate only while the dialog is the current destination
                if (fragment.findNavController().currentDestination?.id == R.id.taskAddDialogFragment) {
                    // Passing cameFromSwipe false makes the picker's confirm handler
                    // (FragmentClickListener code 5) write the date into the add-task view model
                    // instead of returning a result.
                    fragment.findNavController().navigate(
                        R.id.action_taskAddDialogFragment_to_datePickerNewFragment,
                        bundleOf("id" to -1, "cameFromSwipe" to false), null
                    )
                }
            }
            8 -> {
                val fragment = base as TemplateDetailNewFragment

                val bundle = Bundle()

                // Navigate only while the template detail is the current destination
                if (fragment.findNavController().currentDestination?.id == R.id.templateDetailNewFragment) {
                    // The bundle is empty, so category selection opens with no arguments from
                    // here.
                    fragment.findNavController().navigate(R.id.action_templateDetailNewFragment_to_categorySelectionNewFragment, bundle, null)
                }
            }
            else -> {
                (base as WidgetAddFragment).findNavController().popBackStack()
            }
        }
    }
}

// The nine-value form of NavOptions the listener builds (the constructor itself is internal to the library).
private fun navOptionsOf(
    singleTop: Boolean, restoreState: Boolean, popUpToId: Int, popUpToInclusive: Boolean, popUpToSaveState: Boolean,
    enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int
): NavOptions = NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState).setEnterAnim(enterAnim).setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build()
