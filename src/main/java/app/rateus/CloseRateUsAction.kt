/*
 * Function object that, when invoked, dismisses the InAppRateUsDialogFragment it was built with.
 */
package app.rateus

import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment

class CloseRateUsAction(
     private val inAppRateUsDialogFragment: InAppRateUsDialogFragment
) : () -> Unit {
    override fun invoke() {
        inAppRateUsDialogFragment.dismiss()
    }
}
