/*
 * Routes clicks from several unrelated screens through one View.OnClickListener: the integer type
 * given at construction picks the branch, and target is cast to the class that branch expects.
 * Each branch works on state the target holds, such as its view binding, view model or fields, and
 * may then navigate, show or close a dialog, or start an activity. A type paired with the wrong
 * target is not caught at construction; it fails with ClassCastException when the view is clicked.
 */
package app.theme2

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.sollatra.todolist.Fragments.ThemeSelectionMainFragment
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment.EditCategoryFragment
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.RateUsFragment
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.TaskAddNew.CategorySelectionNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterNewFragment
import com.sollatra.todolist.ui.onBoarding.PreciseAlarmWarningDialog
import com.sollatra.todolist.widget.Widget2ConfigActivity
import app.utils.getBackStackEntryForDestination
import app.utils.openPlayStoreListing as openStoreListing
import app.tasks.WidgetUpdateCoroutine
import app.billing3.OfferPeriod
import app.keyboard.KeyboardHelper
import kotlinx.coroutines.launch

class ThemeClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Types 0 to 7 each pick one screen; any other value, negative ones included, falls to the
        // widget configuration branch.
        when (type) {
            0 -> {
                val frag = target as ThemeSelectionMainFragment
                frag.requireActivity().onBackPressed()
            }

            1 -> {
                val fragment = target as PremiumFragmentNew
                fragment.premiumViewModel.userChangedOffer(OfferPeriod.LIFETIME)
            }

            2 -> {
                val fragment = target as EditCategoryFragment
                // Stores 2 as the pending choice while the next statement tints the preview orange
                // to match; binding!! throws if the view has been destroyed.
                fragment.pendingCategoryId = 2
                fragment.binding!!.categoryColorImageView.setColorFilter(
                    ContextCompat.getColor(fragment.requireContext(), R.color.orange),
                    PorterDuff.Mode.SRC_IN
                )

            }

            3 -> {
                val fragment = target as RateUsFragment
                // Only a rating of exactly 5 opens the store listing; any other value sends
                // feedback by email using the fragment's subject and addresses.
                if (fragment.rating == 5) {
                    openStoreListing(fragment.requireContext())
                } else {
                    fragment.emailSender.value.send(
                        fragment.subject.value,
                        fragment.addresses.value
                    )
                }
                // Sits outside the if, so the dialog closes on both paths.
                fragment.closeDialog(false, false)
            }

            4 -> {
                val fragment = target as NotificationAndReminderFragment
                // If no back stack entry is found, ?. skips navigation and the click has no
                // effect.
                val parent = getBackStackEntryForDestination(R.id.notificationAndReminderFragment, fragment)
                parent?.navigate(
                    R.id.action_notificationAndReminderFragment_to_ringtoneSelectionFragment,
                    Bundle().apply { putString("ringtoneType", "notification") })
            }

            5 -> {
                val frag = target as CategorySelectionNewFragment
                // Swaps the label and icon for an input field and a checked checkbox, putting the
                // new-category row into edit mode.
                frag.binding!!.newCategoryText.visibility = View.GONE

                frag.binding!!.newCategoryIcon.visibility = View.GONE
                frag.binding!!.etCategoryNew.visibility = View.VISIBLE
                frag.binding!!.newCategoryCheckBox.visibility = View.VISIBLE
                frag.binding!!.newCategoryCheckBox.isChecked = true
                // Clears selection on every existing category so none stays marked next to the new
                // entry.
                frag.categories.forEach { categoryItem ->
                    categoryItem.isSelected = false
                    frag.getCategoryAdapter().notifyDataSetChanged()
                }
                frag.selectedIndex = -1
                KeyboardHelper.showKeyboard(frag.binding!!.etCategoryNew)

            }

            6 -> {
                val fragment = target as SetRepeaterNewFragment

                val repeat = fragment.repeatViewModel.currentRepeat.value
                // A null repeat makes the click do nothing; otherwise isRepeatSet is stored as
                // true before navigating to the repeat type screen.
                if (repeat != null) {
                    fragment.repeatViewModel.updateRepeat(repeat.copy(isRepeatSet = true))
                    getBackStackEntryForDestination(R.id.setRepeaterNewFragment, fragment)
                        ?.navigate(R.id.action_setRepeaterNewFragment_to_repeatTypeNewFragment,Bundle())
                }
            }

            7 -> {
                val fragment = target as PreciseAlarmWarningDialog
                fragment.showPermissionDeniedDialog()
            }


            else -> {
                val activity = target as Widget2ConfigActivity
                if (activity.isPremiumLazy.value)
                {
                    activity.analyticsLazy.value.logEvent(null, "Widget2Added")
                    val widgetManager = AppWidgetManager.getInstance(activity)
                    // Launched in lifecycleScope, so the update is cancelled if the activity is
                    // destroyed first.
                    activity.lifecycleScope.launch {
                        WidgetUpdateCoroutine(activity,widgetManager)
                    }
                }
                else {
                    val intent = Intent(activity, PremiumActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
