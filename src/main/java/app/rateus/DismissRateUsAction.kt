/*
 * Function object that dismisses its InAppRateUsDialogFragment on invoke; unlike
 * CloseRateUsAction, it exposes the fragment as a public property.
 */
package app.rateus

import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment

class DismissRateUsAction(
    val inAppRateUsDialogFragment: InAppRateUsDialogFragment
) : () -> Unit {
    override fun invoke() {
        inAppRateUsDialogFragment.dismiss()
    }
}
