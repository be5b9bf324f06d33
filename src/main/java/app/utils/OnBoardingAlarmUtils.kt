/*
 * Answers whether exact alarms may be scheduled, and asks AlarmManager only from API 31 (S) on.
 */
package app.utils

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity

// Moved unchanged out of FragmentUtils.kt: the one helper there that needs OnBoardingActivity, so the others build
// without it.
fun OnBoardingActivity.canScheduleExactAlarmsCompat(): Boolean {
    val alarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Before API 31 exact alarms need no special access, so true is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // From S on, the answer reflects an access the user can grant or revoke in system
        // settings, so it can change while the app runs.
        alarmManager.canScheduleExactAlarms()
    } else {
        true
    }
}
