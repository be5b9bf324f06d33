/*
 * Mirrors the backup observer for restore, but it collects the view model's backupStateFlow. It
 * collects only while the view lifecycle is at least STARTED and restarts on each return to
 * STARTED. Loading sets the restore progress text. Success logs a TasksRestored event with the
 * outcome flag, shows a matching toast and closes the fragment. An error shows an error dialog
 * with no dismiss listener.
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

class RestoreViewCreatedCollector(private val fragment: BackUpAndRestoreDialogFragment){
    suspend fun run(){
        // This suspends until the view lifecycle is destroyed, cancelling and relaunching the
        // observer as STARTED is left and regained.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
            RestoreStateObserver(fragment).run()
        }
    }
    class RestoreStateObserver(private val fragment: BackUpAndRestoreDialogFragment){
        suspend fun run() {
            fragment.viewModel.value.backupStateFlow.collect(RestoreResultCollector(fragment))
        }
        class RestoreResultCollector(private val fragment: BackUpAndRestoreDialogFragment) :
            FlowCollector<OperationState<Boolean>> {
            override suspend fun emit(value: OperationState<Boolean>) {
                when (value) {
                    is OperationState.RestoreError -> {
                        // With no listener, closing the error dialog leaves this fragment open,
                        // unlike the backup path.
                        showErrorDialog(
                            value,
                            fragment.requireContext(),
                            listener = null
                        )
                    }
                    OperationState.RestoreLoading -> {
                        // binding is asserted non-null; the STARTED window from run is when this
                        // can be reached.
                        fragment.binding!!.progressText.text = fragment.getString(R.string.restore_text)
                    }
                    is OperationState.RestoreSuccess -> {
                        fragment.analytics.value.logEvent(
                            bundleOf(
                                "state" to value.success
                            ), "TasksRestored"
                        )
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(
                                if(value.success) R.string.data_restore_success else R.string.data_restore_failure
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The fragment is dismissed whether the success flag is true or false.
                        fragment.dismiss()
                    }
                }
            }
        }

    }
}
