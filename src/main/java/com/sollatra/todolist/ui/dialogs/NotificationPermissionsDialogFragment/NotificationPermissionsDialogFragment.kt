/*
 * Shows three permission rows and refreshes them on every resume: may the app post notifications,
 * is it exempt from battery optimization, and may it draw over other apps. Each row is marked
 * granted or not granted, and a click listener is attached only while the permission is missing.
 * onCreate registers the permission launcher, onCreateView creates the binding, onResume reads it
 * and onDestroyView clears it.
 */
package com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.freetrial.FragmentButtonClickListener
import app.freetrial.TaskAndStatsClickListener
import app.helpers.AnalyticsHelper
import app.specialoffer.ViewClickHandler
import app.utils.FragmentUtils
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentNotificationPermissionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPermissionsDialogFragment : Hilt_NotificationPermissionsDialogFragment() {
    /**
     * Nullable so the view can be released in onDestroyView; any binding!! reached after that
     * throws a NullPointerException.
     */
    var binding: FragmentNotificationPermissionsBinding? = null
    lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Lazy because requireContext throws until the fragment is attached; the service is looked up
     * on first use in onResume and then reused.
     */
    val powerManager: PowerManager by lazy { requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager }
    val analytics: AnalyticsHelper by lazy { AnalyticsHelper(requireContext()) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationPermissionsBinding.bind(inflater.inflate(R.layout.fragment_notification_permissions, container, false))

        return binding!!.root
    }

    /**
     * Runs on every resume, including a return from a system settings screen, so each row shows
     * the current grant rather than the one from when the dialog opened.
     */
    override fun onResume() {
        super.onResume()
        Log.d("On resume", "onResume: We are on onViewCreated")
        analytics.logEvent(
            null,
            "NotificationPermissionsDialogFragmentShowed"
        )

        // Check Runtime Notifications Permission (Android >= 13)
        if (FragmentUtils.hasPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)) {
            binding!!.notificationPermission.setPermissionGrantedState(true)
        } else {
            binding!!.notificationPermission.setPermissionGrantedState(false)
            binding!!.notificationPermission.setOnClickListener(
                ViewClickHandler(this, 2)
            )
        }

        // Check Disabled Battery Optimizations
        if (powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)) {
            binding!!.ignoreBatteryOptimization.setPermissionGrantedState(true)
        } else {
            binding!!.ignoreBatteryOptimization.setPermissionGrantedState(false)
            binding!!.ignoreBatteryOptimization.setOnClickListener(
                FragmentButtonClickListener(this, 3)
            )
        }

        if (android.provider.Settings.canDrawOverlays(requireContext())) {
            binding!!.displayOverOtherApps.setPermissionGrantedState(true)
        } else {
            binding!!.displayOverOtherApps.setPermissionGrantedState(false)
            binding!!.displayOverOtherApps.setOnClickListener(
                TaskAndStatsClickListener(this, 2)
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register the permissions callback, which handles the user's response to the
        // system permissions dialog.
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to avoid holding the
        // destroyed view hierarchy.
        binding = null
    }
}
