/*
 * Shows a progress dialog that runs either a backup or a restore, chosen by the navigation
 * argument type. On view creation it logs an analytics event, starts the matching handler on the
 * view model's scope, and starts the matching view collector on the fragment's lifecycle scope. It
 * hands the view model to the handler and the fragment itself to the collector. The handler job
 * outlives dialog recreation because it belongs to the view model, while the collector restarts
 * with each view.
 */
package com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.helpers.AnalyticsHelper
import app.backup2.BackUpHandleCollector
import app.backup2.BackUpViewCreatedCollector
import app.backup2.HandleRestoreAction
import app.backup2.RestoreViewCreatedCollector
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ProgressLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BackUpAndRestoreDialogFragment : Hilt_BackUpAndRestoreDialogFragment() {

    /**
     * A public Lazy rather than a delegate, so callers read .value. The context is needed only on
     * first read, which happens in onViewCreated.
     */
    val analytics = lazy {
        AnalyticsHelper(requireContext())
    }

    /**
     * Read from the navigation arguments on first use, once the fragment is attached.
     */
    private val restoreType by lazy {
        val bundle = BackUpAndRestoreDialogFragmentArgs.fromBundle(requireArguments())
        bundle.type
    }
    val viewModel = viewModels<BackUpRestoreDialogViewModel>()

    private var _binding: ProgressLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProgressLayoutBinding.bind(
            inflater.inflate(R.layout.progress_layout, container, false)
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // Six sevenths of the full screen width; for example, 1080 px gives 6480 / 7 = 925 px
            // by integer division. The dialog window exists by onResume, so it is sized here.
            val width = Resources.getSystem().displayMetrics.widthPixels * 6 / 7
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Runs on every view creation, so a recreated view launches new view jobs and logs the event
     * again; the view model job starts only once per view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.value.logEvent(null, "BackUpAndRestoreDialogFragmentShowed")
        // Read before the flag is set, so only the first view creation for this view model gets
        // true.
        val startJob = !viewModel.value.jobStarted
        viewModel.value.jobStarted = true
        // Any type other than BACKUP runs the restore handler and collector.
        if (restoreType == BackUpRestore.BACKUP) {
            if (startJob) viewModel.value.viewModelScope.launch { BackUpHandleCollector(viewModel.value).run() }
            lifecycleScope.launch { BackUpViewCreatedCollector(this@BackUpAndRestoreDialogFragment).run() }
        } else {
            if (startJob) viewModel.value.viewModelScope.launch { HandleRestoreAction(viewModel.value).run() }
            lifecycleScope.launch { RestoreViewCreatedCollector(this@BackUpAndRestoreDialogFragment).run() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed views are not held; the view model job keeps running.
        _binding = null
    }

}
