/*
 * Handles clicks for several screens through one View.OnClickListener, where kind selects the
 * action and target is cast to the screen that action needs. The actions include leaving the
 * notification screen for the main activity, choosing the annual offer and setting a four-star
 * rating. Others open the reminder-type chooser, move from task editing to file attachment, or
 * dismiss or finish a screen. Kinds 0 to 6 are explicit, and any other value finishes the widget
 * configuration activity. A kind paired with the wrong target type throws ClassCastException when
 * clicked.
 */
package app.notification.jobs

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.backup.flows.DialogClickListener
import app.notification.ReminderTypeClickListener
import app.billing3.OfferPeriod
import app.utils.ViewUtils
import com.sollatra.todolist.R
import com.sollatra.todolist.notification.NotificationActivity
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.RateUsFragment
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterNewFragment
import com.sollatra.todolist.widget.Widget2ConfigActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NavigationClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val a = target as NotificationActivity
                // finish() does not end this method, so the main activity is still started from
                // the finishing activity.
                a.finish()
                a.startActivity(Intent(a, MainActivity::class.java))
            }
            1 -> (target as PremiumFragmentNew).premiumViewModel.userChangedOffer(OfferPeriod.ANNUAL)
            2 -> (target as EditCategoryFragment).dismiss()
            3 -> {
                val f = target as RateUsFragment
                // Rating 4 is set before refreshStars, and stars one to four are tinted yellow
                // after it.
                f.rating = 4
                ViewUtils.setEnabledRecursively(f.binding!!.btnRate, true)
                f.refreshStars()
                f.binding!!.star1.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
                f.binding!!.star2.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
                f.binding!!.star3.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
                f.binding!!.star4.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.rate_us_yellow), PorterDuff.Mode.SRC_IN)
            }
            4 -> {
                val f = target as NotificationAndReminderFragment
                // The index stays -1, meaning no item is checked, when the stored reminder type is
                // null or matches nothing.
                var selectedReminderTypeIndex = -1
                TaskReminderType.values().forEachIndexed { index, reminderType ->
                    if (reminderType == f.getViewModel().notificationProperties.value?.reminderType) {
                        selectedReminderTypeIndex = index
                        // This return leaves only the current lambda call, not the loop. Enum
                        // constants are distinct, so at most one index matches and the result is
                        // unchanged.
                        return@forEachIndexed
                    }
                }
                MaterialAlertDialogBuilder(f.requireContext())
                    .setTitle(f.getString(R.string.choose_reminder_type))
                    .setCancelable(false)
                    .setPositiveButton(f.getString(android.R.string.ok), DialogClickListener(1, f))
                    .setSingleChoiceItems(f.reminderTypeKeysArray, selectedReminderTypeIndex, ReminderTypeClickListener(f))
                    .show()
            }
            5 -> {
                val f = target as TaskAddOldFragment
                val id = f.getAddNewViewModel().task.value.id
                // Navigation happens only while TaskAddOldFragment is the current destination, so
                // a click that arrives after the screen has already moved does not run this action
                // from the wrong destination.
                if (f.findNavController().currentDestination?.id == R.id.TaskAddOldFragment) {
                    val bundle = Bundle()
                    bundle.putInt("taskId", id)
                    // The bundle carries the task id under "taskId" and the fixed value 1 under
                    // "cameFrom", and it is passed with no navigation options.
                    bundle.putInt("cameFrom", 1)
                    f.findNavController().navigate(R.id.action_TaskAddOldFragment_to_attachFileFragment2, bundle, null)
                }
            }
            6 -> (target as SetRepeaterNewFragment).dismiss()
            else -> {
                (target as Widget2ConfigActivity).finish()
            }
        }
    }
}
