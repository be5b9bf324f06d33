/*
 * Runs one click action chosen by the integer type against the fragment passed in, cast to the
 * class that action needs, so a type paired with a fragment of another class throws
 * ClassCastException on click. Types 0 to 6 have fixed actions, and every other value, negative
 * ones included, falls to the else branch. Some actions write a chosen category or reminder into a
 * view model before closing the dialog.
 */
package app.premium.ui

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.dialogs.RequestPermissionDialog
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.CategorySelectionNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.remind.SetReminderNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterNewFragment
import app.utils.getBackStackEntryForDestination

class FragmentClickListener (val type: Int, val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> (fragment as PremiumFragmentNew).run {
                handleToolbarNavigationOnClick()
            }

            1 -> (fragment as EditCategoryFragment).run {
                // Marks 3 as the pending colour choice and tints the preview yellow; nothing is
                // stored beyond this field.
                pendingCategoryId = 3
                binding!!.categoryColorImageView.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yellow
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            2 -> (fragment as RequestPermissionDialog).run {
                dismiss()
            }

            3 -> (fragment as NotificationAndReminderFragment).run {
                // Navigation happens only when the helper returns a non-null entry, and it passes
                // ringtoneType = "alarm" as the argument.
                getBackStackEntryForDestination(R.id.notificationAndReminderFragment, this)?.navigate(
                    R.id.action_notificationAndReminderFragment_to_ringtoneSelectionFragment,
                    Bundle().apply { putString("ringtoneType", "alarm") }
                )
            }

            4 -> (fragment as SettingsFragment).run {
                startActivity(
                    Intent(requireContext(), PremiumActivity::class.java), null
                )

            }

            5 -> (fragment as CategorySelectionNewFragment).run {
                // selectedIndex -1 means no existing category was picked, so a new one is built
                // from the typed name; any other value is used as a category id.
                if (selectedIndex == -1) {
                    // Create a new category from the entered name
                    val catName = binding!!.newCategoryEdit.text.toString()
                    val cat =
                        CategoryItem(
                            id = viewModel.toDoListRepository.getLookupId(),
                            categoryName = catName,
                        )
                    // The new item is added first and then made the current selection, both
                    // carrying the id just taken from getLookupId.
                    viewModel.useCases.addNewCategoryUseCase.invoke(cat)
                    viewModel.setCategory(cat)
                } else {
                    // Existing category selected
                    val cat = viewModel.getCategoryById(selectedIndex)
                    // If no category has that id, nothing is selected, but the dialog still closes
                    // below.
                    cat?.let { viewModel.setCategory(it) }
                }

                dismiss()

            }

            6 -> (fragment as SetReminderNewFragment).run {
                // The task is rewritten only when both a selected task and a reminder are present;
                // the switches override the reminder's flags, e.g. top switch off gives
                // isRemindSet = false even if the reminder had true.
                viewModelDate.selectedTask.value?.let {
                    reminderViewModel.reminder.value?.let { remind ->
                        viewModelDate.setTaskItem(
                            it.copy(
                                remind = remind.copy(
                                    lockScreenReminder = binding!!.lockReminderSwitch.isChecked,
                                    isRemindSet = binding!!.reminderTopSwitch.isChecked
                                )
                            )
                        )
                    }
                }

                // dialog is nullable, so dismissal is skipped if there is none; it runs whether or
                // not the task was updated.
                dialog?.dismiss()
            }

            else -> (fragment as SetRepeaterNewFragment).run {
                getBackStackEntryForDestination(R.id.setRepeaterNewFragment, this)?.navigate(
                    R.id.action_setRepeaterNewFragment_to_repeatPeriodNewFragment,
                    Bundle()
                )
            }
        }
    }
}
