/*
 * Shows a full-screen dialog that asks the user for one of three permissions, picked by the
 * permissionType navigation argument. onCreateView inflates the layout and keeps its binding.
 * onViewCreated then logs an analytics event, sets the explanation text for that permission type
 * and wires up both buttons. The two settings helpers each open a system settings screen for this
 * app's package. The permission launcher is created when the fragment is constructed.
 */
package com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentUserPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AnalyticsHelper
import userpermission.UserPermissionFragmentArgs

@AndroidEntryPoint
class UserPermissionFragment : Hilt_UserPermissionFragment() {
    /**
     * Stays null until onCreateView runs, and every later use asserts non-null with !!, so those
     * uses rely on the view already existing.
     */
    private var binding: FragmentUserPermissionBinding? = null
    /**
     * Arguments are read lazily, on first access; permissionType is matched against three literal
     * strings in onViewCreated.
     */
    val args: UserPermissionFragmentArgs by navArgs()
    val viewModel: UserPermissionViewModel by viewModels()
    /**
     * Lazy because requireContext throws before the fragment is attached; the first use in
     * onViewCreated comes after attachment.
     */
    private val analytics: AnalyticsHelper by lazy { AnalyticsHelper(requireContext()) }

    companion object {
        const val requestCode = 0
    }

    /**
     * Registering in a field initializer runs at construction, which the Activity Result API
     * requires to happen before the fragment is started.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    // The name the allow button's listener launches it by.
    val requestPermissionLauncher get() = permissionLauncher!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container only supplies layout params, and the fragment
        // manager adds the returned root itself.
        binding = FragmentUserPermissionBinding.bind(
            inflater.inflate(
                R.layout.fragment_user_permission, container, false
            )
        )
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; MATCH_PARENT on both axes
        // makes the dialog fill the screen.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            statusBarColor = Color.TRANSPARENT
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "UserPermissionFragmentShowed")
        // Any other value leaves the text the layout already has.
        when (args.permissionType) {
            "ignoringBatteryOptimizations" -> binding!!.permissionText.text =
                requireContext().getString(R.string.user_permission_battery_saver_text)

            "canDrawOverlays" -> binding!!.permissionText.text =
                requireContext().getString(R.string.user_permission_draw_overlays_text)

            "postNotifications" -> binding!!.permissionText.text =
                requireContext().getString(R.string.user_permission_notification_text)

            else -> {}
        }
        Log.d("alexargss", "onViewCreated: args : ${args.permissionType}")


        binding!!.setPermissionButton.setOnClickListener(app.ui.clicks.FragmentClickListener(this, 2))
        binding!!.laterButton.setOnClickListener {
            // Only removes this dialog from the back stack, without launching any request.
            findNavController().popBackStack()
        }
    }

    fun startOverlaySettingsActivity(fragment: UserPermissionFragment) {
        val packageName = fragment.activity?.packageName
        // The package: URI scopes the settings screen to this app, for example
        // "package:com.example" for that package name.
        val settingsIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = Uri.parse("package:$packageName")
        }
        fragment.startActivity(settingsIntent)
    }

    fun startBatteryOptimizationSettings(fragment: UserPermissionFragment) {
        val packageName = fragment.activity?.packageName
        val settingsIntent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            data = Uri.parse("package:$packageName")
        }
        fragment.startActivity(settingsIntent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val window = dialog?.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        return super.onCreateDialog(savedInstanceState)
    }
}
