/*
 * While the dialog's view is started, watches the view model's state; when the state turns true,
 * it runs the fragment's currentAction and dismisses the dialog.
 */
package app.rateus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment

class RateUsViewCreatedObserver(
    private val inAppRateUsDialogFragment: InAppRateUsDialogFragment
) {
    suspend fun observe() {
        inAppRateUsDialogFragment.viewLifecycleOwner.run {
            // makes sure the view lifecycle registry exists before it is read
            lifecycle
            // Collection starts at STARTED, is cancelled on stop and restarts on the next start;
            // observe suspends until the view lifecycle is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                inAppRateUsDialogFragment.viewModel.value.state.collect {
                    // False values are ignored, and each true value runs the action before the
                    // dismissal.
                    if (it) {
                        inAppRateUsDialogFragment.currentAction.invoke()
                        inAppRateUsDialogFragment.dismiss()
                    }
                }
            }
        }
    }
}
