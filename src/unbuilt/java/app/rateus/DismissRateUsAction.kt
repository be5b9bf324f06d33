package app.rateus

import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment
import pm.Function0

/**
 * Closes the rate-us dialog and performs no other work.
 */
class DismissRateUsAction(
    val inAppRateUsDialogFragment: InAppRateUsDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        inAppRateUsDialogFragment.b0()
    }
}
