/*
 * Shows the backup and sync screen and hands its work to outside listeners and coroutine jobs,
 * which reach the fragment through the view model, analytics and launcher getters. onCreate
 * registers the activity-result launcher, onCreateView inflates the layout into binding, and
 * onViewCreated logs the show event, starts the view model, sets the click listeners and launches
 * the collectors. binding exists only between onCreateView and onDestroyView, so every binding!!
 * depends on that order.
 */
package com.sollatra.todolist.ui.main.BackupRestoreFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentSyncBinding
import app.backup.flows.DelegatingCallback
import app.backup.flows.backUpIntervalCollectorJob
import app.backup.flows.backUpNativeAdCollectorJob
import app.backup.flows.backUpViewCreatedCoroutine
import app.backup.flows.lastSyncLaunchCollector
import app.backup.flows.syncEnabledLaunchCollector
import app.backup.flows.syncStatusLaunchCollector
import app.helpers.AnalyticsHelper
import app.notification.jobs.PurchaseClickListener
import app.premium.ui.ClickDispatcher
import app.ui.listeners.SettingsClickListenerK
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BackUpRestoreFragment : Hilt_BackUpRestoreFragment() {
    var binding: FragmentSyncBinding? = null
    val viewModel: BackUpRestoreFragmentViewModel by viewModels()
    /**
     * Set only in onCreate, so reading launcher before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var intentLauncher: ActivityResultLauncher<Intent>

    /**
     * Lazy because requireActivity() throws while the fragment is detached; the first use is in
     * onViewCreated, when an activity is attached.
     */
    private val analytics by lazy {
        AnalyticsHelper(requireActivity())
    }

    /**
     * The forms the screen's listeners and jobs call.
     */
    @JvmName("viewModelOf")
    fun getViewModel() = viewModel

    @JvmName("analyticsOf")
    fun getAnalytics() = analytics

    val launcher get() = intentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment is created, which is
        // why this is in onCreate and not in a click handler. Results go to DelegatingCallback
        // along with this fragment and REQUEST_CODE.
        intentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DelegatingCallback(this, REQUEST_CODE) as ActivityResultCallback<ActivityResult>
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding =
            FragmentSyncBinding.bind(
                inflater.inflate(
                    R.layout.fragment_sync,
                    container, false
                )
            )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the old view hierarchy; any
        // binding!! after this point throws a NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "BackUpRestoreFragmentShowed")

        viewModel.init()

        // Unlike the collectors below, this runs in the fragment's own scope, so it lasts until
        // the fragment is destroyed, not just the view.
        lifecycleScope.launch { backUpViewCreatedCoroutine() }
        with(binding!!) {
            with(signInCard) {
                setOnClickListener(SettingsClickListenerK(this@BackUpRestoreFragment, 1))
            }

            signOutButton.setOnClickListener(ClickDispatcher(this@BackUpRestoreFragment, 1))

            with(syncToolbar){
                // The ?. skips the listener when the toolbar binding has no backButton.
                backButton?.setOnClickListener(
                    PurchaseClickListener(this@BackUpRestoreFragment, 3)
                )
            }
        }
        // These collectors run in viewLifecycleOwner's lifecycleScope, so they are cancelled at
        // onDestroyView and started again with each new view.
        viewLifecycleOwner.lifecycleScope.launch { syncEnabledLaunchCollector() }
        viewLifecycleOwner.lifecycleScope.launch { syncStatusLaunchCollector() }
        viewLifecycleOwner.lifecycleScope.launch { lastSyncLaunchCollector() }
        viewLifecycleOwner.lifecycleScope.launch { backUpIntervalCollectorJob() }
        viewLifecycleOwner.lifecycleScope.launch { backUpNativeAdCollectorJob() }
    }

    companion object {
        /**
         * The value passed to DelegatingCallback with each launcher result.
         */
        const val REQUEST_CODE = 0
    }
}
