/*
 * Handles clicks for several screens through one listener, using the integer kind to pick the
 * behaviour and casting target to the screen that behaviour needs. Depending on the kind, it
 * changes a category colour choice, opens the premium screen, navigates within the settings or
 * reminder flow, or validates a trimmed name and saves a task. The two save paths differ. The
 * task-add dialog saves in a lifecycle coroutine. The template screen builds a Template, adds the
 * task, publishes it to the main activity view model, and resets navigation to the home graph.
 */
package app.clicks

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.utils.FragmentUtils
import app.utils.getBackStackEntryForDestination as findNavControllerAt
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.Template
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.remind.SetReminderNewFragment
import kotlinx.coroutines.launch

/**
 * kind selects the branch and target must match the type that branch casts to.
 */
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored, and a kind outside 0 to 5 matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as EditCategoryFragment).apply {
                    // Records 5 as the pending category id and tints the colour swatch turquoise
                    // to match.
                    pendingCategoryId = 5
                    binding.categoryColorImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.turquoise), PorterDuff.Mode.SRC_IN)
                }
            }
            1 -> {
                (target as MainFragment).apply {
                    startActivity(Intent(requireContext(), PremiumActivity::class.java))
                }
            }
            2 -> {
                (target as SettingsFragment).apply {
                    findNavControllerAt(R.id.settingsFragment, this)
                        ?.navigate(R.id.action_settingsFragment_to_manageCategoriesFragment2, Bundle(), null)
                }
            }
            3 -> {
                (target as TaskAddDialogFragment).apply {
                    target.binding!!.apply {
                        val taskName = titleEdit.text.toString().trim()
                        val desc = ""

                        // The name and subtasks go to the view model before validation, so they
                        // are stored even when the name turns out blank.
                        taskAddNewViewModel.updateNameAndNotes(taskName, desc)
                        taskAddNewViewModel.setSubTasks(subTaskList)
                        if (taskName.isNotEmpty() && taskName != "") {
                            // The save runs in the fragment's lifecycleScope, so it is cancelled
                            // if that lifecycle is destroyed first.
                            lifecycleScope.launch {
                                saveTaskCoroutine()
                            }
                        } else FragmentUtils.showMessage(requireContext(), requireContext().getString(R.string.enter_valid_task_name))
                    }
                }
            }
            4 -> {
                (target as TemplateDetailNewFragment).apply {
                    binding.apply {
                        val name = reminderPhraseEdit.text.toString().trim()
                        if (name.isNotEmpty() && name != "") {
                            // Days are collected in Sunday-to-Saturday order whatever the tap
                            // order. With Monday and Friday selected the list is [mon, fri], and
                            // with none selected it is empty.
                            val repeatDays = arrayListOf<String>()
                            if (isSundaySelected) {
                                repeatDays.add("sun")
                            }
                            if (isMondaySelected) {
                                repeatDays.add("mon")
                            }
                            if (isTuesdaySelected) {
                                repeatDays.add("tue")
                            }
                            if (isWednesdaySelected) {
                                repeatDays.add("wed")
                            }
                            if (isThursdaySelected) {
                                repeatDays.add("thu")
                            }
                            if (isFridaySelected) {
                                repeatDays.add("fri")
                            }
                            if (isSaturdaySelected) {
                                repeatDays.add("sat")
                            }
                            // Throws IllegalStateException before any Template is built if no
                            // repeat timestamp is set.
                            checkNotNull(myTimeViewModel.getATimeStampRepeat)
                            // While editing, the id comes from the task's current template, or is
                            // 1 if that id is null; otherwise it comes from the navigation
                            // arguments.
                            val template = Template(
                                if (taskAddNewViewModel.isEditingFlow.value) taskAddNewViewModel.taskFlow.value.template.templateId ?: 1 else navArgs.templateId,
                                repeatDays,
                                myTimeViewModel.getATimeStampRepeat, true
                            )
                            taskAddNewViewModel.updateNameAndTemplate(name, template)
                            taskAddNewViewModel.addNewTask()

                            // This is read after the name and template updates and addNewTask, so
                            // the published value is the task flow's state at that point.
                            mainActivityViewModel.messageState.value = taskAddNewViewModel.taskFlow.value

                            // Both the add-task and home graphs are popped first, so the following
                            // navigate to home_nav_graph does not stack a second copy of home.
                            findNavController().popBackStack(R.id.home_nav_graph, true)

                            // Only transition animations are set; the pop animations play when
                            // home is later popped.
                            findNavController().navigate(
                                R.id.home_nav_graph, null, navOptions {
                                    anim {
                                        enter = R.anim.from_right_to_0
                                        exit = R.anim.from_0_to_left
                                        popEnter = R.anim.from_left_to_0
                                        popExit = R.anim.from_0_to_right
                                    }
                                }
                            )
                        } else FragmentUtils.showMessage(requireContext(), requireContext().getString(R.string.enter_valid_task_name))
                    }
                }
            }
            5 -> {
                (target as SetReminderNewFragment).run {
                    // A null premium value counts as not premium and opens the purchase screen.
                    if (datePickerViewModel.isPremium.value == true) {
                        // Once a first tap has left this destination, further taps do not
                        // navigate.
                        if (findNavController().currentDestination?.id == R.id.setReminderNewFragment) {
                            findNavController().navigate(R.id.action_setReminderNewFragment_to_remindTypeNewFragment, Bundle(), null)
                        }
                    } else {
                        startActivity(Intent(requireContext(), PremiumActivity::class.java))
                    }
                }
            }
        }
    }
}
