/*
 * Drives the backup dialog's UI from the view model's restoreStateFlow while the view is at least
 * STARTED. run restarts the observer each time the view lifecycle reaches STARTED and cancels it
 * when the lifecycle drops below that state. Each emitted state is mapped to the UI. Loading sets
 * the progress text. An error shows an error dialog whose dismissal also closes this fragment.
 * Success logs an analytics event with the outcome flag, shows a toast and closes the fragment.
 */
package app.backup2

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.R
import app.utils.OperationState
import app.utils.showErrorDialog
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpAndRestoreDialogFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

class BackUpViewCreatedCollector(private val fragment: BackUpAndRestoreDialogFragment){
    suspend fun run(){
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so run does not return
        // while the view exists.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
            BackUpStateObserver(fragment).run()
        }
    }
    class BackUpStateObserver(private val fragment: BackUpAndRestoreDialogFragment){
        suspend fun run() {
            fragment.viewModel.value.restoreStateFlow.collect(BackUpResultCollector(fragment))
        }
        class BackUpResultCollector(private val fragment: BackUpAndRestoreDialogFragment) :
            FlowCollector<OperationState<Boolean>> {
            override suspend fun emit(value: OperationState<Boolean>) {
                when (value) {
                    is OperationState.RestoreError -> {
                        // BackUpDismissListener dismisses this fragment once the error dialog is
                        // dismissed.
                        showErrorDialog(
                            value,
                            fragment.requireContext(),
                            listener = BackUpDismissListener(fragment)
                        )
                    }
                    OperationState.RestoreLoading -> {
                        // binding is asserted non-null, and this runs only inside the STARTED
                        // window set up by run.
                        fragment.binding!!.progressText.text = fragment.getString(R.string.back_up_text)
                    }
                    is OperationState.RestoreSuccess -> {
                        // The bundle carries the success flag, so both outcomes are logged under
                        // one event name.
                        fragment.analytics.value.logEvent(
                            bundleOf(
                                "state" to value.success
                            ),
                            "TasksBackedUp"
                        )
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(
                                if(value.success) R.string.back_up_success else R.string.back_up_fail
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The fragment closes after either outcome; the flag only picks the toast
                        // text.
                        fragment.dismiss()
                    }
                }
            }
        }
    }
}
