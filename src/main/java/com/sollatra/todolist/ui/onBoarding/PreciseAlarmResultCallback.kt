/*
 * Registered as the result callback for the exact-alarm settings launch owned by
 * PreciseAlarmWarningDialog; it reads the permission state through the dialog's activity.
 */
package com.sollatra.todolist.ui.onBoarding

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.utils.canScheduleExactAlarmsCompat

/**
 * Back from the exact-alarm settings page: with the access granted onboarding finishes, otherwise the dialog says
 * that the permission is needed.
 */
class PreciseAlarmResultCallback(private val dialog: PreciseAlarmWarningDialog) : ActivityResultCallback<ActivityResult> {
    /**
     * The result itself is not read; only canScheduleExactAlarmsCompat decides which branch runs.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Throws ClassCastException if the dialog is hosted by any activity other than
        // OnBoardingActivity.
        val activity = dialog.requireActivity() as OnBoardingActivity
        if (activity.canScheduleExactAlarmsCompat()) {
            dialog.dismiss()
            activity.finishOnBoarding()
        } else {
            dialog.showPermissionDeniedDialog()
        }
    }
}
