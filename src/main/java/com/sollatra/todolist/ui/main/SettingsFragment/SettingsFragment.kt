/*
 * Builds the settings screen. onCreate registers a permission-request launcher. onCreateView
 * inflates and binds the layout, and onViewCreated logs an analytics event, gives each row a click
 * or switch listener, and starts three coroutines in lifecycleScope, each given this fragment. The
 * binding exists only between onCreateView and onDestroyView, so every binding!! access must fall
 * in that window. The lazy helpers call requireActivity, so each must first be read while the
 * fragment is attached.
 */
package com.sollatra.todolist.ui.main.SettingsFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.helpers.AnalyticsHelper
import app.helpers.EmailSender
import app.notification.jobs.ActionClickListener
import app.notification.jobs.PurchaseClickListener
import app.notification.jobs.RestoreClickListener
import app.premium.ui.ClickDispatcher
import app.premium.ui.FragmentClickListener
import app.premium.ui.ViewClickListener
import app.settings2.CalendarSyncSwitchListener
import app.settings2.OnViewCreatedCollector
import app.settings2.SettingsSwitchCoroutine
import app.settings2.SettingsVisibilityCoroutine
import app.settings2.TaskToneSwitchListener
import app.ui.listeners.SettingsClickListenerJ
import app.ui.listeners.SettingsClickListenerK
import app.ui.listeners.TaskActionClickListener
import callbacks.ActivityResultHandler
import androidx.activity.result.contract.ActivityResultContracts
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentSettingsBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Lazy, so the activity is looked up on first use; requireActivity throws if the fragment is
     * not attached at that moment.
     */
    val analytics: AnalyticsHelper by lazy {

        AnalyticsHelper(requireActivity())
    }

    companion object {
        private const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; a binding!! read outside that window
     * throws a NullPointerException.
     */
    var binding: FragmentSettingsBinding? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    val viewModel: SettingsFragmentViewModel by viewModels()
    /**
     * Typed as Lazy, so callers must read .value; the activity is required at that first read.
     */
    val preferenceHelper: Lazy<EmailSender> = lazy {
        return@lazy EmailSender(requireActivity())
    }
    /**
     * The string array resource is loaded only on first access to .value.
     */
    val adresses: Lazy<Array<String>> = lazy {
        return@lazy requireActivity().resources.getStringArray(R.array.mail_array)
    }

    val appName: Lazy<String> = lazy { getString(R.string.app_name) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result callers must be registered before the fragment is started, so this
        // happens in onCreate rather than in a click handler.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = FragmentSettingsBinding.bind(
            inflater.inflate(
                R.layout.fragment_settings,
                container,
                false
            )
        )
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the old view while it lives on
        // without one, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so returning to this screen from the back stack logs the
        // event again.
        analytics.logEvent(null, "SettingsFragmentShowed")


        // Each listener receives the fragment and an int; the int selects the case handled inside
        // that listener class.
        binding!!.syncSystemCalendarContainer.setOnClickListener(TaskActionClickListener(this, 4));
        // settingsSwitch is nullable in the binding, so if it is absent no listener is set.
        binding!!.syncSystemCalendarContainer.settingsSwitch?.setOnCheckedChangeListener(CalendarSyncSwitchListener(this));
        // These coroutines follow the fragment's lifecycle and are cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(start = CoroutineStart.DEFAULT, block = { SettingsSwitchCoroutine(this@SettingsFragment).start() });
        lifecycleScope.launch(start = CoroutineStart.DEFAULT, block = { SettingsVisibilityCoroutine(this@SettingsFragment).start() });
        lifecycleScope.launch(block = { OnViewCreatedCollector(this@SettingsFragment).execute() });
        binding!!.taskCompletionToneContainer.setOnClickListener(ViewClickListener(this, 6));
        binding!!.taskCompletionToneContainer.settingsSwitch?.setOnCheckedChangeListener(
            TaskToneSwitchListener(this)
        );
        binding!!.upgradeToProContainer.setOnClickListener(FragmentClickListener(4, this));
        // Several listener classes share simple names across packages, so these are written fully
        // qualified to pick the right one.
        binding!!.starTaskContainer.setOnClickListener(
            app.clicks.FragmentClickListener(
                2,
                this
            )
        );
        binding!!.categoryContainer.setOnClickListener(
            app.clicks.ViewClickListener(this, 2)
        );
        binding!!.helpUsTranslateContainer.setOnClickListener(
            app.ui.clicks.FragmentClickListener(this, 4)
        );
        binding!!.rateUsContainer.setOnClickListener(
            app.ui.clicks.NavigationClickListener(
                this,
                5
            )
        );
        binding!!.shareAppContainer.setOnClickListener(
            app.ui.adapters.ViewClickListener(this, 5)
        );
        binding!!.themeContainer.setOnClickListener(SettingsClickListenerJ(this, 3));
        binding!!.widgetContainer.setOnClickListener(SettingsClickListenerK(this, 4));
        binding!!.privacyPolicyContainer.setOnClickListener(ClickDispatcher(this, 5));
        binding!!.accountSyncContainer.setOnClickListener(PurchaseClickListener(this, 6));
        binding!!.notificationReminderContainer.setOnClickListener(RestoreClickListener(this, 4));
        binding!!.feedbackContainer.setOnClickListener(ActionClickListener(this, 6));
        // The version string is passed as a format argument into the R.string.version template.
        binding!!.versionContainer.settingsTitle?.text = getString(R.string.version, "1.5.6")

    }
}
