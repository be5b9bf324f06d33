/*
 * Runs one of nine click actions, picked by the integer type given at construction, against
 * targetObj cast to the class that branch needs: a task row click, a category save, opening the
 * theme screen, a date reset to now, navigation to file attaching, a day update, a dismiss, and
 * two back presses. Every branch casts without checking, so type and target must be passed as a
 * matching pair.
 */
package app.ui.adapters

import android.content.Intent
import android.os.Bundle
import app.utils.FragmentUtils
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndCountNewFragment
import com.sollatra.todolist.ui.main.WidgetFragment.WidgetSettingsFragment
import com.sollatra.todolist.ui.themes.ThemeSelectionActivity
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragment
import java.util.Calendar

class ActionClickListener2(
    val targetObj: Any,
    val type: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                val holder = targetObj as TaskListAdapter.TaskViewHolder
                // The position is read at click time, so it reflects moves since binding; it can
                // be RecyclerView.NO_POSITION while the row is being removed.
                val clickedPosition = holder.bindingAdapterPosition
                (holder.onItemClick)(clickedPosition)
            }
            1 -> {
                val t = targetObj as EditCategoryFragment
                val categoryName = t.binding.categoryNameEditText.text.toString().trim()
                if (categoryName.isNotEmpty()) {
                    // Only ids above 4 get the typed name; for ids 0 to 4 it is dropped, while the
                    // icon, selection and dismiss steps still run.
                    if (t.getCategoryId() > 4) {
                        (t.viewModel.value as ManageCategoryViewModel)
                            .categoryRepository.updateCategoryName(t.getCategoryId(), categoryName)
                    }
                    if (t.pendingCategoryId != -1) {
                        (t.viewModel.value as ManageCategoryViewModel)
                            .categoryRepository.updateCategoryIcon(
                                t.getCategoryId(),
                                t.pendingCategoryId
                            )
                    }
                    (t.viewModel.value as ManageCategoryViewModel)
                        .selectedCategoryId.setValue(t.getCategoryId())
                    t.dismiss()
                } else {
                    // A name that is empty after trimming, such as three spaces, shows this
                    // message and leaves the dialog open.
                    FragmentUtils.showMessage(
                        t.requireContext(),
                        t.requireContext().getString(R.string.enter_valid_category_name)
                    )
                }
            }
            2 -> {
                val t = targetObj as MainFragment
                t.startActivity(
                    Intent(t.requireContext(), ThemeSelectionActivity::class.java),
                    null
                )
            }
            3 -> {
                val t = targetObj as DatePickerNewFragment
                val newInstance = Calendar.getInstance()
                t.binding.calendarView.setCurrentDate(newInstance.time)
                // If taskItem holds null, only the calendar view moves to the current date.
                t.datePickerViewModel.taskItem.value?.date = newInstance.time
            }
            4 -> {
                val t = targetObj as TaskAddDialogFragment
                // The task item and its id must already be loaded; !! throws NullPointerException
                // otherwise.
                val taskId = t.taskAddNewViewModel.taskItem.value?.id!!
                // A repeated tap arriving after the dialog has stopped being the current
                // destination does nothing, rather than firing this action from another
                // destination.
                if (t.getNavController().currentDestination?.id == R.id.taskAddDialogFragment) {
                    t.getNavController().navigate(
                        R.id.action_taskAddDialogFragment_to_attachFileFragment2,
                        Bundle().apply {
                            putInt("taskId", taskId)
                            putInt("cameFrom", 2)
                        }
                    )
                }
            }
            5 -> {
                val t = targetObj as TemplateDetailNewFragment
                t.updateDayState("monday")
            }
            6 -> {
                val t = targetObj as RepeatEndCountNewFragment
                t.dismiss()
            }
            7 -> {
                val t = targetObj as WidgetSettingsFragment
                t.requireActivity().onBackPressed()
            }
            else -> {
                // Every type other than 0 to 7 ends here, so targetObj must then be a
                // ThemeSelectionDetailFragment.
                val t = targetObj as ThemeSelectionDetailFragment
                t.requireActivity().onBackPressed()
            }
        }
    }
}
