/*
 * Reacts to the state of a purchase restore while the premium screen is visible, toggling a
 * progress overlay and showing a result dialog. During each STARTED period,
 * PremiumStatusFlowCollector collects the view model's pendingPurchase flow, checks for each value
 * that its scope is still active, and passes it to PremiumPurchaseStatusHandler. The handler shows
 * the overlay while loading. On either final result it hides the overlay, opens a
 * MaterialAlertDialog and cancels the scope it was given, which ends collection.
 */
package app.premium.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.R
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumFragmentNew
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.billing3.RestoreStatus as PurchaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class PremiumStatusLaunchCollector(private val fragment: PremiumFragmentNew) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            class PremiumStatusFlowCollector(private val fragment: PremiumFragmentNew, private val scope: CoroutineScope) {

                suspend fun run() {
                    fragment.premiumViewModel.pendingPurchase.onEach {
                        // stops handling values once the collecting scope has been cancelled
                        class PremiumStatusScopeHandler(private val scope: CoroutineScope) {
                            fun handle() {
                                // ensureActive throws CancellationException once the scope is
                                // cancelled, which ends the flow before the value reaches the
                                // handler.
                                scope.coroutineContext.ensureActive()
                            }
                        }
                        PremiumStatusScopeHandler(scope).handle()
                    }.collect(PremiumPurchaseStatusHandler(fragment, scope))
                }

                inner class PremiumPurchaseStatusHandler(private val fragment: PremiumFragmentNew, private val scope:CoroutineScope) : FlowCollector<PurchaseState?> {
                    override suspend fun emit(value: PurchaseState?) {
                        // binding!! and requireContext both throw if the view or context is gone,
                        // and the STARTED-bound collection is what keeps them available.
                        fragment.binding!!.let { binding ->
                            when (value) {
                                // LOADING only shows the overlay, which stays up until RESTORED or
                                // SUBS_NOT_FOUND hides it.
                                PurchaseState.LOADING ->
                                    binding.progressLayer.visibility = View.VISIBLE
                                PurchaseState.RESTORED -> {
                                    binding.progressLayer.visibility = View.GONE
                                    // The success dialog has a title and a message, and its OK
                                    // button uses NotificationDismissListener(0). Closing the
                                    // dialog in any way calls PremiumDismissListener with the
                                    // fragment.
                                    MaterialAlertDialogBuilder(fragment.requireContext())
                                        .setTitle(fragment.getString(R.string.premium_version_title))
                                        .setMessage(fragment.getString(R.string.restore_purchase_success))
                                        .setPositiveButton(
                                            fragment.getString(android.R.string.ok),
                                            NotificationDismissListener(0)
                                        )
                                        .setOnDismissListener(PremiumDismissListener(fragment))
                                        .show()
                                    // Cancelling after show() leaves the dialog on screen but
                                    // stops this collection, so no further status is handled in
                                    // this STARTED period.
                                    scope.cancel()
                                }
                                PurchaseState.SUBS_NOT_FOUND -> {
                                    binding.progressLayer.visibility = View.GONE
                                    // The not-found dialog has no title, and its only callback is
                                    // DialogDismissListener on the OK button.
                                    MaterialAlertDialogBuilder(fragment.requireContext())
                                        .setMessage(fragment.getString(R.string.purchase_not_found))
                                        .setPositiveButton(
                                            fragment.getString(android.R.string.ok),
                                            DialogDismissListener()
                                        )
                                        .show()
                                    // Like the RESTORED branch, this ends collection. Null and
                                    // every other status hit the empty else below and change
                                    // nothing, including the overlay.
                                    scope.cancel()
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            PremiumStatusFlowCollector(fragment, this).run()
        }
    }
}
