/*
 * Dispatches a click to one of eleven numbered branches or the else branch, chosen by the integer
 * type, on a target cast to the class that branch expects; a mismatched pair throws
 * ClassCastException at click time. Actions include switching the premium offer, toggling
 * switches, dismissing dialogs, navigating and starting PremiumActivity. The branches are not in
 * numeric order, and every type outside 0 to 10 falls to the else branch, which expects a
 * Widget2ConfigActivity.
 */
package app.premium.ui

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.RateUsFragment
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.CategorySelectionNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.onBoarding.PreciseAlarmWarningDialog
import com.sollatra.todolist.widget.Widget2ConfigActivity
import app.utils.getBackStackEntryForDestination
import app.utils.ViewUtils.setEnabledRecursively
import app.billing3.OfferPeriod

// type selects which click action runs on target
class ViewClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (target as PremiumFragmentNew).run {
                premiumViewModel.userChangedOffer(OfferPeriod.MONTHLY)
            }

            3 -> (target as BackUpRestoreFragment).run {
                with(binding!!) {
                    autoBackUpSwitch.isChecked = !autoBackUpSwitch.isChecked
                }
            }

            8 -> (target as RecordAudioFragment).run {
                dismiss()
            }

            4 -> (target as MainActivity).run {
                FabClickHandler()
            }

            5 -> (target as NotificationAndReminderFragment).run {
                // Opens the notification-permissions dialog only when the helper returns a
                // non-null entry; no arguments are passed.
                getBackStackEntryForDestination(R.id.notificationAndReminderFragment, this)?.navigate(
                    R.id.action_notificationAndReminderFragment_to_notificationPermissionsDialogFragment,
                    Bundle()
                )
            }

            10 -> (target as PreciseAlarmWarningDialog).run {
                // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists only from Android 12 (API 31). There
                // the dialog stays open while the settings screen is launched through
                // permissionLauncher, and older versions simply close it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        .also {
                            permissionLauncher.launch(it)
                        }

                } else {
                    dismiss()
                }
            }

            2 -> (target as RateUsFragment).run {
                // Fills all five stars at once: rating becomes 5 and the rate button is enabled
                // before the stars are redrawn.
                rating = 5 // Set rating to 5 for all stars
                binding!!.rateButton.setEnabledRecursively(true)
                updateRatingStars()

                // Set all stars to yellow
                with(binding!!) {
                    // These tints are applied after updateRatingStars, so they are the last
                    // colours this branch sets on each star.
                    star1.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rate_us_yellow
                        ), PorterDuff.Mode.SRC_IN
                    )
                    star2.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rate_us_yellow
                        ), PorterDuff.Mode.SRC_IN
                    )
                    star3.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rate_us_yellow
                        ), PorterDuff.Mode.SRC_IN
                    )
                    star4.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rate_us_yellow
                        ), PorterDuff.Mode.SRC_IN
                    )
                    star5.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rate_us_yellow
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }

            7 -> (target as CategorySelectionNewFragment).run {
                // Closes the category picker without selecting anything, unlike
                // FragmentClickListener type 5, which applies a category first.
                dismiss()
            }

            1 -> (target as EditCategoryFragment).run {
                // Stores 1 as the pending colour choice and tints the preview red;
                // FragmentClickListener type 1 sets the same field to 3 with yellow.
                val pos = 1
                pendingCategoryId = pos
                binding!!.categoryColorImageView.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.red
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            6 -> (target as SettingsFragment).run {
                with(binding!!) {
                    // settingsSwitch is nullable, so a container without one ignores the click;
                    // otherwise the switch is inverted.
                    taskCompletionToneContainer.settingsSwitch?.apply { isChecked = (!isChecked) }
                }
            }

            9 -> (target as TaskAddOldFragment).run {
                val extras = Bundle()
                val currentDestination = findNavController().currentDestination
                // Navigating only from TaskAddOldFragment keeps a quick second tap, made after the
                // first navigation has changed the destination, from calling an action the new
                // destination does not know, which would throw.
                if (currentDestination != null && currentDestination.id == R.id.TaskAddOldFragment) {
                    findNavController().navigate(
                        R.id.action_TaskAddOldFragment_to_templateListNewFragment,
                        extras
                    )
                }
            }

            else -> (target as Widget2ConfigActivity).run {
                // The activity itself serves as the Context for the Intent.
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        }

    }
}
