package app.ui.clicks

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import app.navigation.setStartDestination
import app.utils.handleSettingsClick

import bk.q_2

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

import g0.a_2

import o1.d0_2

class NavigationClickListener(val base: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view0: View) { //Fragment Clicks
        when (action) {
            0 -> {
                val picker = base as OptionPicker
                (picker.onOptionSelected)?.invoke(1)
            }
            1 -> {
                val fragment = base as EditCategoryFragment
                // Colour index 7 is kept in step with the purple tint.
                fragment.selectedColor = 7
                val binding = fragment.binding!!
                val color = a_2.d_2.a(fragment.V(), R.color.purple)
                binding.selectedColorIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                (base as UserPermissionFragment).K0?.dismiss()
            }
            3 -> {
                val fragment = base as CalendarFragment
                val binding = fragment.binding!!
                val calendarView = binding.compactCalendarView
                val controller = calendarView.b
                // Toggles the controller according to its H flag; invalidate then forces the
                // calendar to redraw.
                if (controller.H) {
                    controller.h()
                } else {
                    controller.g()
                }
                calendarView.invalidate()
            }
            4 -> {
                val fragment = base as MainFragment
                // The start destination is changed before navigating so that back from the new
                // graph behaves as set here.
                setStartDestination(
                    q_2.h(fragment),
                    intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph),
                    R.id.templateListNewFragment
                )
                // The four animations are enter, exit, pop enter and pop exit.
                q_2.h(fragment).j(
                    R.id.task_add_new_nav_graph, null,
                    d0_2(
                        false, false, -1, false, false,
                        R.anim.from_right_to_0, R.anim.from_0_to_left,
                        R.anim.from_left_to_0, R.anim.from_0_to_right
                    )
                )
            }
            5 -> {
                handleSettingsClick((base as SettingsFragment).V())
            }
            6 -> {
                (base as DatePickerNewFragment).c0(false, false)
            }
            7 -> {
                val fragment = base as TaskAddDialogFragment
                // Navigate only while the dialog is the current destination
                if (q_2.h(fragment).f()?.h == R.id.taskAddDialogFragment) {
                    // An id of -1 with cameFromSwipe false makes the picker update the task being
                    // added instead of sending a swipe result.
                    q_2.h(fragment).j(
                        R.id.action_taskAddDialogFragment_to_datePickerNewFragment,
                        bundleOf("id" to -1, "cameFromSwipe" to false), null
                    )
                }
            }
            8 -> {
                val fragment = base as TemplateDetailNewFragment

                val bundle = Bundle()

                // Navigate only while the template detail is the current destination
                if (q_2.h(fragment).f()?.h == R.id.templateDetailNewFragment) {
                    q_2.h(fragment).j(R.id.action_templateDetailNewFragment_to_categorySelectionNewFragment, bundle, null)
                }
            }
            else -> {
                q_2.h(base as WidgetAddFragment).m()
            }
        }
    }
}
