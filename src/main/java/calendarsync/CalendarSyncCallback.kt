/*
 * Routes a Boolean permission result by id. For the calendar sync fragment, a grant launches a
 * sync-state change in the view model's scope and a denial unchecks the settings switch. For
 * onboarding, isGranted is never read: exact-alarm support alone decides between finishing
 * onboarding and showing the precise alarm dialog.
 */
package calendarsync

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.utils.canScheduleExactAlarmsCompat
import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncFragment
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import kotlinx.coroutines.launch

// Permission result callback; id 0 serves the calendar sync fragment, any other id the onboarding activity.
class CalendarSyncCallback(
    private val target: Any?,
    private val id: Int
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        when (id) {
            0 -> {
                // The target must be of the type that matches the id, or this cast throws
                // ClassCastException.
                val fragment = target as CalendarSyncFragment
                if (isGranted) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        SyncStateChangeCoroutine(isGranted, viewModel).run()
                    }
                } else {
                    fragment.binding.syncStatus.settingsSwitch?.isChecked = false
                }
            }

            else -> {
                val activity = target as OnBoardingActivity
                if (activity.canScheduleExactAlarmsCompat()) {
                    activity.finishOnBoarding()
                } else {
                    activity.showPreciseAlarmDialog()
                }
            }
        }
    }
}
