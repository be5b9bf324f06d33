package app.rateus

import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment
import pm.Function0

/**
 * Closes the rate-us dialog, the same way as DismissRateUsAction.
 */
class CloseRateUsAction(
     private val inAppRateUsDialogFragment: InAppRateUsDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        inAppRateUsDialogFragment.b0()
    }
}
