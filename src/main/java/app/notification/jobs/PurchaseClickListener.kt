/*
 * Reuses one listener class across screens, where the target's runtime type and kind together
 * choose the action. A RateUsFragment target is handled before kind is read: it records a one-star
 * rating, enables the rate button and tints the first star. For any other target, kind selects a
 * cast and a navigation, and an unknown kind does nothing.
 */
package app.notification.jobs

import android.view.View
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.utils.ViewUtils
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.RateUsFragment
import com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment

/**
 * Click listener of the screens' toolbar and row buttons; kind picks the action and the target
 * type. Kind 3 on the backup screen is its toolbar back button; kind 8 is the add-task screen's
 * reminder row.
 */
class PurchaseClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The rate-us dialog passes kind 3 too: its first star, a one-star pick.
        if (target is RateUsFragment) {
            target.rating = 1
            ViewUtils.setEnabledRecursively(target.binding!!.btnRate, true)
            target.refreshStars()
            // Tinted after refreshStars, so star1 ends yellow whatever that call sets.
            target.binding!!.star1.setColorFilter(ContextCompat.getColor(target.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
            return
        }
        // Each branch casts target, so a kind paired with the wrong fragment type throws
        // ClassCastException.
        when (kind) {
            // Help us translate: the help button writes to the team.
            4 -> (target as HelpUsTranslateFragment).run { emailSender.send(appName, mailArray) }
            // Settings: the account sync row opens the backup and restore screen.
            6 -> (target as SettingsFragment).findNavController().navigate(R.id.backUpRestoreFragment)
            // navigateUp pops the backup screen and returns to whatever screen opened it.
            3 -> (target as BackUpRestoreFragment).findNavController().navigateUp()
            8 -> (target as TaskAddOldFragment).findNavController().let { navController ->
                // The add-task screen's reminder row opens the date picker, where it is set.
                if (navController.currentDestination?.id == R.id.TaskAddOldFragment) {
                    navController.navigate(
                        R.id.action_TaskAddOldFragment_to_datePickerNewFragment,
                        Bundle().apply {
                            putInt("id", -1)
                            putBoolean("cameFromSwipe", false)
                        }
                    )
                }
            }
        }
    }
}
