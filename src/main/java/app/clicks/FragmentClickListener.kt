/*
 * Maps one integer kind to one of five click actions, each of which casts the held fragment to a
 * specific screen type. Depending on the kind, it sets a category colour choice, closes a
 * permission dialog, or navigates onward. The listener keeps no state; all changes land on the
 * fragment it was given.
 */
package app.clicks

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.utils.getBackStackEntryForDestination as findNavControllerAt
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.dialogs.RequestPermissionDialog
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.remind.SetReminderNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterNewFragment

/**
 * The kind must match the fragment: 0 EditCategoryFragment, 1 RequestPermissionDialog, 2
 * SettingsFragment, 3 SetReminderNewFragment, and any other value SetRepeaterNewFragment. A
 * mismatch fails the cast with ClassCastException on click.
 */
class FragmentClickListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (fragment as EditCategoryFragment).apply {
                    pendingCategoryId = 4
                    binding.categoryColorImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green), PorterDuff.Mode.SRC_IN)
                }
            }
            1 -> {
                (fragment as RequestPermissionDialog).apply {
                    // The close listener, when not null, is told before the dialog dismisses
                    // itself.
                    closeListener?.close()
                    dismiss()
                }
            }
            2 -> {
                (fragment as SettingsFragment).apply {
                    // When the helper returns null, the click does nothing.
                    findNavControllerAt(R.id.settingsFragment, this)
                        ?.navigate(R.id.action_settingsFragment_to_starTasksFragment, Bundle(), null)
                }
            }
            3 -> {
                (fragment as SetReminderNewFragment).apply {
                    // Once a first tap has navigated away, the current destination differs, so
                    // repeated taps run no action that the new destination does not own.
                    if (findNavController().currentDestination?.id == R.id.setReminderNewFragment) {
                        findNavController().navigate(R.id.action_setReminderNewFragment_to_remindAtNewFragment, Bundle(), null)
                    }
                }
            }
            else -> {
                (fragment as SetRepeaterNewFragment).apply {
                    findNavControllerAt(R.id.setRepeaterNewFragment, this)
                        ?.navigate(R.id.action_setRepeaterNewFragment_to_repeatEndNewFragment, Bundle(), null)
                }
            }
        }
    }
}
