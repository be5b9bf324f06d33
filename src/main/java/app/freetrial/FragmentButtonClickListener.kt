/*
 * Routes a click to one of eleven actions, chosen by the integer type given at construction, with
 * obj cast to the object that action needs. Types 0 to 9 each expect a specific fragment or view
 * holder, and any other value falls to the else branch, which expects a RepeatEndDateNewFragment.
 * The cast happens only on click, so a mismatched obj and type pair fails there with a
 * ClassCastException rather than when the listener is built. The listener keeps no state besides
 * its two fields, and each branch works only through the cast object and its host.
 */
package app.freetrial

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FragmentButtonClickListener (obj: Any, type: Int) : android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value outside 0 to 9 is handled as the else case, so it
     * must be paired with a RepeatEndDateNewFragment.
     */
    @JvmField
    val type = type
    /**
     * Held as Any and cast per branch; it must be exactly the type the chosen branch expects.
     */
    @JvmField
    val obj = obj
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                val fragment: com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment =
                    obj as com.sollatra.todolist.premium.ui.freeTrialFragment.StartFreeTrialFragment
                val starter = fragment
                val requester = starter
                // The fragment's viewModel holder is read through value and cast, so it must hold
                // a PremiumNewViewModel or the click throws.
                val tracking = requester.viewModel.value as com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel
                val hostActivity = requester.requireActivity()
                val invocationSite = tracking.viewModelScope
                val viewModelScope = invocationSite
                val param: suspend CoroutineScope.() -> Unit = { app.premium.ui.StartSaleProcessLambda(tracking, hostActivity) }
                // The sale process runs in the view model's scope, so it lives as long as the view
                // model rather than the fragment, unlike the collector launched next.
                viewModelScope.launch(block = param)
                val anchor = requester.lifecycleScope
                val lifecycleScope = anchor
                val param2: suspend CoroutineScope.() -> Unit = { FreeTrialLifecycleCollector(requester).collect() }
                // Launched separately from the sale coroutine, so both run concurrently; this one
                // is cancelled when the fragment's lifecycle is destroyed.
                lifecycleScope.launch(block = param2)
        }
        1 -> {
            val fragment: com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogFragment =
                obj as com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogFragment
            // The offer dialog is dismissed first, then the premium activity is launched from the
            // same fragment.
            fragment.dismiss()
            val starterIntent = android.content.Intent(
                fragment.requireContext(),
                com.sollatra.todolist.premium.ui.PremiumActivity::class.java
            )
            fragment.startActivity(starterIntent, null)
        }
        2 -> {
            val holder: app.ui.adapters.TaskListAdapter.DateSeparatorHolder = obj as app.ui.adapters.TaskListAdapter.DateSeparatorHolder
            // The position is read at click time, so it reflects moves since binding; it can be
            // NO_POSITION (-1) if the holder was just removed, and the callback receives it
            // unchanged.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            val iconSelectedListener = holder.onDateToggle
            iconSelectedListener.invoke(bindingAdapterPosition)
        }
        3 -> {
            val fragment: com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment.NotificationPermissionsDialogFragment =
                obj as com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment.NotificationPermissionsDialogFragment
            val intent = android.content.Intent().apply {
                setAction(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                data =
                    android.net.Uri.parse("package:" + fragment.requireContext().packageName)
            }
            // Starting the battery optimization settings screen can fail on some devices; when no
            // screen handles the package URI it is opened without it, and other errors are only printed.
            try {
                fragment.requireContext().startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                try {
                    fragment.requireContext().startActivity(intent.setData(null))
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        4 -> {
            val fragment: com.sollatra.todolist.ui.games.gameDone.GameDoneFragment =
                obj as com.sollatra.todolist.ui.games.gameDone.GameDoneFragment
            fragment.openPremiumActivity()
        }
        5 -> {
            val fragment: com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncFragment =
                obj as com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncFragment
            val binding = fragment.binding
            // binding is nullable; the !! throws if the click arrives after the fragment's view
            // binding was cleared.
            val binding2 = binding!!
            val view = binding2.syncStatus.settingsSwitch
            if (view != null) {
                // Flipping the switch in code runs any checked-change listener on it, just as a
                // user toggle would.
                view.isChecked = !view.isChecked
            }
        }
        6 -> {
            val fragment: com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment =
                obj as com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
            val starterIntent = android.content.Intent(
                fragment.requireContext(),
                com.sollatra.todolist.premium.ui.PremiumActivity::class.java
            )
            fragment.startActivity(starterIntent, null)
        }
        7 -> {
            val fragment: com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionFragment =
                obj as com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionFragment
            // Goes back one destination in the navigation graph instead of going through the
            // activity's back handling.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
        }
        8 -> {
            val fragment: com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment =
                obj as com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
            val currentEntry = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination
            // Only navigate while the date picker is still the current destination
            val condition = currentEntry?.id == com.sollatra.todolist.R.id.datePickerNewFragment
            if (condition) {
                // The time passed on is always null, so the time picker opens with no previously
                // chosen time.
                val chosenTime: com.sollatra.todolist.domain.models.MyTime? = null
                val helper = android.os.Bundle().apply {
                    // MyTime is checked at runtime for Parcelable, then Serializable; if it is
                    // neither, the key is left out and only cameFromTemplate is sent.
                    if (android.os.Parcelable::class.java.isAssignableFrom(com.sollatra.todolist.domain.models.MyTime::class.java)) {
                        putParcelable("previouslySelectedMyTime", chosenTime as android.os.Parcelable?)
                    } else if (java.io.Serializable::class.java.isAssignableFrom(
                            com.sollatra.todolist.domain.models.MyTime::class.java
                        )
                    ) {
                        putSerializable("previouslySelectedMyTime", chosenTime as java.io.Serializable?)
                    }
                    putBoolean("cameFromTemplate", false)
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(com.sollatra.todolist.R.id.action_datePickerNewFragment_to_timePickerNewFragment, helper, null)
            }
        }
        9 -> {
            val fragment: com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment =
                obj as com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
            // Each weekday button has its own type; this one reports thursday, as lowercase text,
            // to the fragment's day handler.
            fragment.onDayClicked("thursday")
        }
        else -> {
            val fragment: com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndDateNewFragment =
                obj as com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndDateNewFragment
            fragment.dismiss()
        }
    }
    }
}
