/*
 * Restores the store account's purchases and reports them as a flow of statuses: LOADING first,
 * then RESTORED when the "premium" entitlement is active or SUBS_NOT_FOUND otherwise. The channel
 * is never closed here, so the flow ends only when its collector cancels.
 */
package billing

import android.util.Log
import app.billing3.RestoreStatus as RestoreResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class RestorePurchasesJob {

    class RestoreResultCallback(private val channel: SendChannel<RestoreResult>) : (CustomerInfo) -> Unit {
       override fun invoke(customerInfo: CustomerInfo) {
            Log.d("Billing", "Purchase info $customerInfo ")
            val entitlement = customerInfo.entitlements["premium"]

            // A missing "premium" entitlement counts as inactive, giving SUBS_NOT_FOUND.
            val isRestored = entitlement?.isActive ?: false

            val restoreResult = if (isRestored) RestoreResult.RESTORED else RestoreResult.SUBS_NOT_FOUND

            channel.trySend(restoreResult)
        }
    }

    suspend operator fun invoke() = callbackFlow<RestoreResult> {
        // Sent before the restore call, so LOADING always precedes the result.
        trySend(RestoreResult.LOADING)
        Purchases.sharedInstance.restorePurchasesWith(
            onSuccess = RestoreResultCallback(this)
        )
        awaitClose { }
    }

}
