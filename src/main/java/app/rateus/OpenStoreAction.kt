/*
 * Function object that, on invoke, hands the dialog's host activity to FragmentUtils.j.
 */
package app.rateus

import app.utils.FragmentUtils
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogFragment

class OpenStoreAction(
    private val inAppRateUsDialogFragment: InAppRateUsDialogFragment
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        FragmentUtils.j(inAppRateUsDialogFragment.requireActivity())
    }
}
