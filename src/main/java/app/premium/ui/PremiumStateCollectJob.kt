/*
 * Collects the view model's errorState for as long as the calling coroutine runs and turns each
 * purchase result into a change on the fragment's screen. The view binding is read anew for every
 * value, because the collector can outlive the view.
 */
package app.premium.ui

import android.view.View
import app.billing3.PurchaseResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew

/**
 * Shows the state of a purchase on the paywall while the fragment's scope lives: the progress layer, then the
 * premium dialog or, when the store did not complete it, a message (the user stays unpaid).
 */
suspend fun PremiumStateCollectJob(fragment: PremiumFragmentNew) {
    fragment.premiumViewModel.errorState.collect {
        // With the view gone the binding is null, and this value is dropped with no dialog shown;
        // collection goes on for the next one.
        val progressLayer = fragment.binding?.progressLayer ?: return@collect
        when (it) {
            PurchaseResult.IN_PROGRESS -> progressLayer.visibility = View.VISIBLE
            PurchaseResult.PREMIUM, PurchaseResult.SUBSCRIPTION -> {
                progressLayer.visibility = View.GONE
                fragment.showPremiumInfoDialog()
            }
            PurchaseResult.ERROR, PurchaseResult.USER_CANCELLED, PurchaseResult.NOT_ENTITLED -> {
                progressLayer.visibility = View.GONE
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(fragment.getString(R.string.purchase_not_completed))
                    .setPositiveButton(fragment.getString(android.R.string.ok), null)
                    .show()
            }
            // A null state changes nothing on screen.
            null -> {}
        }
    }
}
