/*
 * Runs the calendar-sync screen: onCreate registers the permission launcher, onCreateView builds
 * the binding, and onViewCreated logs a show event, wires the back button and mirrors the view
 * model's sync state onto the settings switch. Switch changes and permission results go to helper
 * objects that are given this fragment.
 */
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
import calendarsync.CalendarSyncCallback
import calendarsync.CalendarSyncSwitchListener
import calendarsync.NativeAdViewCoroutine

@AndroidEntryPoint(Fragment::class)
class CalendarSyncFragment : Hilt_CalendarSyncFragment() {

    private var _binding: FragmentCalendarSyncBinding? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView, because the
     * backing field is null then.
     */
    val binding get() = _binding!!
    val viewModel: CalendarSyncViewModel by viewModels()
    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val analytics by lazy { AnalyticsHelper(requireActivity()) }
    companion object {
        const val INITIAL_STATE: Int = 0
    }
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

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
        // Releases the views while the fragment itself can stay alive, for example on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(null, "CalendarSyncFragmentShowed")
        binding.toolbar.backButton?.let {
            it.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // The collector below also reaches this listener when its writes to isChecked change the
        // state.
        binding.syncStatus.settingsSwitch?.setOnCheckedChangeListener(CalendarSyncSwitchListener(this))

        // collect states
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view's lifecycle scope, so it is cancelled with the view, before
            // the binding is cleared. StateFlow sends its current value first, so a recreated view
            // is set at once.
            viewModel.syncState.collect { isSync ->
                if (isSync == true) {
                    binding.syncStatus.settingsSwitch?.isChecked = true
                } else {
                    binding.syncStatus.settingsSwitch?.isChecked = false
                }
            }
        }

        lifecycleScope.launch { NativeAdViewCoroutine(this@CalendarSyncFragment).run() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen while the fragment is being created; registering later throws
        // IllegalStateException.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), CalendarSyncCallback(this, 0))
    }
}
