/*
 * Uses the same dispatch as PurchaseClickListener with other actions. A RateUsFragment target is
 * caught before kind is read and records a two-star rating, tinting the first two stars. For other
 * targets, kind picks the cast and the navigation, and any other kind is ignored.
 */
package app.notification.jobs

import android.view.View
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.utils.ViewUtils
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.RateUsFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import app.backup.flows.ActionBackUpRestoreToBackUpDialog
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestore
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment

/**
 * Click listener of the backup screen; kind 3 is the back-up button, which opens the
 * backup/restore dialog for a backup (the restore button is ActionClickListener kind 4); kind 7 is
 * the add-task screen's repeat row.
 */
class RestoreClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The rate-us dialog passes kind 3 too: its second star, a two-star pick.
        if (target is RateUsFragment) {
            target.rating = 2
            ViewUtils.setEnabledRecursively(target.binding!!.btnRate, true)
            target.refreshStars()
            target.binding!!.star1.setColorFilter(ContextCompat.getColor(target.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
            // Both stars are tinted after refreshStars, so the two-star pick stays yellow whatever
            // that call sets.
            target.binding!!.star2.setColorFilter(ContextCompat.getColor(target.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
            return
        }
        // Kinds mean different things from PurchaseClickListener's: kind 4 here opens
        // notifications, while there it sends mail.
        when (kind) {
            // Settings: the notifications and reminders row opens that screen.
            4 -> (target as SettingsFragment).findNavController().navigate(R.id.notificationAndReminderFragment)
            3 -> (target as BackUpRestoreFragment).findNavController()
                .navigate(ActionBackUpRestoreToBackUpDialog(BackUpRestore.BACKUP))
            7 -> (target as TaskAddOldFragment).findNavController().let { navController ->
                // The add-task screen's repeat row opens the date picker, where it is set.
                if (navController.currentDestination?.id == R.id.TaskAddOldFragment) {
                    navController.navigate(
                        R.id.action_TaskAddOldFragment_to_datePickerNewFragment,
                        Bundle().apply {
                            // Same arguments as the reminder row, so both rows open an identical
                            // date picker.
                            putInt("id", -1)
                            putBoolean("cameFromSwipe", false)
                        }
                    )
                }
            }
        }
    }
}
