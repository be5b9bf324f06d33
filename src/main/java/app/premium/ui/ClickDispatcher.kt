/*
 * Routes one View.OnClickListener to one of eleven behaviors, chosen once at construction by the
 * integer kind. Each behavior acts on target after casting it to the fragment type that kind
 * expects. No state is kept between clicks. Every branch reads its fragment's current view
 * binding, view model or navigation controller when the click arrives. A kind paired with the
 * wrong target is only detected when the button is pressed. Branches launch coroutines, navigate,
 * toggle views, open activities or dismiss dialogs.
 */
package app.premium.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.backup.flows.SignOutContinuation
import androidx.navigation.fragment.NavHostFragment as NavControllerProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragment
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoriesFragment
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.AttachFileFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import com.sollatra.todolist.ui.main.TaskAddNew.remind.RemindAtNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatPeriodNewFragment
import kotlinx.coroutines.launch
import app.state.AttachFileState
import java.io.Serializable

/** Click listener shared by several screens; [kind] selects which action runs on [target]. */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Each branch casts target with as, so a kind paired with the wrong fragment type throws
     * ClassCastException on the first click, not at construction.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as PremiumFragmentNew).run {
                val m = premiumViewModel
                // The refresh job runs in viewModelScope and so can outlive the fragment, while
                // the collector below runs in lifecycleScope and is cancelled when the fragment's
                // lifecycle is destroyed.
                m.viewModelScope.launch(block = PremiumRefreshJob(m))
                lifecycleScope.launch { PremiumStatusLaunchCollector(this@run)() }
            }

            1 -> (target as BackUpRestoreFragment).run {
                val vm = getViewModel()
                // launch returns at once, so the analytics event below is logged before the
                // sign-out continuation finishes and whether or not it succeeds.
                vm.viewModelScope.launch(block = SignOutContinuation(vm, null))
                getAnalytics().logEvent(null, "UserLoggedOut")
            }

            // Pops one destination off the back stack of the nav controller that hosts this
            // fragment.
            2 ->
                NavControllerProvider
                    .findNavController(target as HelpUsTranslateFragment)
                    .navigateUp()

            3 -> (target as ManageCategoriesFragment).run {
                // checkNotNull throws IllegalStateException if binding is null when the click is
                // handled.
                val b = checkNotNull(binding)
                // Hides the "new category" label and icon and shows the editor and save button.
                b.tvCategoryNew.setVisibility(View.GONE)
                b.ivCategoryNew.setVisibility(View.GONE)
                b.etCategoryNew.setVisibility(View.VISIBLE)
                b.ivSaveCategoryNew.setVisibility(View.VISIBLE)
                // Focus is requested only after the editor is made VISIBLE, because a GONE view
                // cannot take focus.
                b.etCategoryNew.requestFocus()
            }

            4 -> (target as NotificationAndReminderFragment).run {
                val s = checkNotNull(binding).dailyReminderState.settingsSwitch
                // A null switch makes the click a no-op; otherwise the checked state flips, so
                // true becomes false and false becomes true.
                if (s != null) s.setChecked(!s.isChecked())
            }

            5 -> (target as SettingsFragment).run {
                val ctx = requireContext()
                val url = getString(R.string.privacy_policy_url)
                try {
                    // Opens the privacy policy URL with an implicit VIEW intent; if no installed
                    // app handles it, startActivity throws ActivityNotFoundException and a short
                    // toast is shown instead.
                    ctx.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    Toast
                        .makeText(ctx, "No browser found, error", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            6 -> (target as AttachFileFragment).run {
                try {
                    // The idle flag is cleared before the picker launches and is restored to true
                    // only if launching throws, so a successful launch leaves it false.
                    AttachFileState.idle = false
                    cameraLauncher.launch(
                        androidx.activity.result.PickVisualMediaRequest.Builder().also {
                            // Restricts the system photo picker to images, so videos are not
                            // offered.
                            it.setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly)
                        }.build(),
                    )
                } catch (e: Exception) {
                    AttachFileState.idle = true
                    val err = e.localizedMessage ?: "error"
                    Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show()
                    Log.d("PhotoPicker", err)
                }
            }

            7 -> (target as TaskAddOldFragment).run {
                // Navigation runs only while TaskAddOldFragment is the current destination, so a
                // second quick tap made after leaving it does not fire the action again.
                if (NavControllerProvider.findNavController(this).currentDestination?.id == R.id.TaskAddOldFragment) {
                    NavControllerProvider
                        .findNavController(this)
                        .navigate(
                            R.id.action_TaskAddOldFragment_to_timePickerNewFragment,
                            Bundle().apply {
                                // The null previous time is stored with putParcelable if MyTime
                                // implements Parcelable, or else with putSerializable if it is
                                // Serializable. If it is neither, the key is left out of the
                                // bundle.
                                when {
                                    Parcelable::class.java.isAssignableFrom(
                                        MyTime::class.java,
                                    ) ->
                                        putParcelable("previouslySelectedMyTime", null as Parcelable?)
                                    Serializable::class.java.isAssignableFrom(
                                        MyTime::class.java,
                                    ) ->
                                        putSerializable("previouslySelectedMyTime", null as Serializable?)
                                }
                                putBoolean("cameFromTemplate", false)
                            },
                            null,
                        )
                }
            }

            8 -> (target as RemindAtNewFragment).run {
                val temp = ArrayList<Int>()
                // Each checked box adds an offset in minutes, in checkbox order. For example,
                // checking 5 minutes and 1 day yields [5, 1440], since 1440 = 24 × 60, and 2880 is
                // two days.
                if (checkNotNull(binding).sameDueCheckBox.isChecked()) temp.add(0)
                if (checkNotNull(binding).min5DueCheckBox.isChecked()) temp.add(5)
                if (checkNotNull(binding).min10DueCheckBox.isChecked()) temp.add(10)
                if (checkNotNull(binding).min15DueCheckBox.isChecked()) temp.add(15)
                if (checkNotNull(binding).min30DueCheckBox.isChecked()) temp.add(30)
                if (checkNotNull(binding).day1DueCheckBox.isChecked()) temp.add(1440)
                if (checkNotNull(binding).day2DueCheckBox.isChecked()) temp.add(2880)
                val remind: Remind? = viewModel.remind.value
                // With no current Remind in the view model the selection is discarded, but the
                // dialog below is still dismissed.
                if (remind != null) {
                    viewModel.updateRemind(remind.copy(temp))
                }
                val dlg = dialog
                if (dlg != null) dlg.dismiss()
            }

            // Closes the repeat-period dialog without reading or saving any selection.
            9 -> (target as RepeatPeriodNewFragment).dismiss()

            else -> (target as df.ClickAction).perform()
        }
    }
}
