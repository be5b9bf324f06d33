package com.sollatra.todolist.ui.main.CalendarSyncFragment

import app.helpers.AnalyticsHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentCalendarSyncBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CalendarSyncFragment : Hilt_CalendarSyncFragment() {

    /**
     * Backing field for the view binding; set only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCalendarSyncBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callers must run while the
     * view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: CalendarSyncViewModel by viewModels()
    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val analytics by lazy { AnalyticsHelper(requireActivity()) }
    companion object {
        const val INITIAL_STATE: Int = 0
    }
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_calendar_sync, container, false)
        _binding = FragmentCalendarSyncBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy after leaving the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(text = "CalendarSyncFragmentShowed")
        // The back button may be absent from the toolbar layout, so the listener is attached only
        // when it exists.
        binding.toolbar.backButton?.let {
            it.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        binding.syncStatus.setOnClickListener {
            viewModel.adRepository.showInterstitialFeatureAd()
            // Reads the switch state after the click; a null switch matches neither branch and
            // changes nothing.
            if (binding.syncStatus.settingsSwitch?.isChecked == false) {
                viewModel.preferences.setSyncStatus(false)
                binding.syncStatus.settingsSwitch?.isChecked = false
            } else if (binding.syncStatus.settingsSwitch?.isChecked == true) {
                // check if we have permission
                val permissionResult =
                    checkCalendarPermissionAndSync() // returns true if we have read/write permission
                // Keeps the stored status and the switch in agreement: both true only when
                // permission is held.
                if (permissionResult) {
                    viewModel.preferences.setSyncStatus(true)
                    binding.syncStatus.settingsSwitch?.isChecked = true
                } else {
                    binding.syncStatus.settingsSwitch?.isChecked = false
                    viewModel.preferences.setSyncStatus(false)
                }
            }
        }

        // Setting isChecked inside this listener can fire it again; that is harmless because each
        // pass writes the same value.
        binding.syncStatus.settingsSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val result = checkCalendarPermissionAndSync()
                if (result) {
                    viewModel.preferences.setSyncStatus(true)
                    buttonView.isChecked = true
                } else {
                    buttonView.isChecked = false
                    viewModel.preferences.setSyncStatus(false)
                }
            } else {
                buttonView.isChecked = false
                viewModel.preferences.setSyncStatus(false)
            }
        }


        // collect states
        lifecycleScope.launch {
            // The initial null maps to unchecked, and each emission also triggers the
            // checked-change listener above.
            viewModel.syncState.collect { isSync ->
                if (isSync == true) {
                    binding.syncStatus.settingsSwitch?.isChecked = true
                } else {
                    binding.syncStatus.settingsSwitch?.isChecked = false
                }
            }
        }

        lifecycleScope.launch {
            // A null ad leaves the ad view as it is; it is only shown once a native ad arrives.
            viewModel.adState.collect { ad ->
                ad?.let { nativeAd ->
                    binding.adView.setVisible()
                    binding.adView.setNativeAd(nativeAd)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be registered in onCreate, before the fragment is started, or registration throws.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result!!.resultCode == Activity.RESULT_OK) {
                    viewModel.preferences.setSyncStatus(statusValue = true)
                    // Uses binding, which throws if the result arrives after the view was
                    // destroyed.
                    binding.syncStatus.settingsSwitch?.isChecked = true
                } else {
                    binding.syncStatus.settingsSwitch?.isChecked = false
                }
            }
    }
}
