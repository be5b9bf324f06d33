package billing

import android.app.Activity
import app.billing3.PurchaseResult
import app.billing3.RestoreStatus
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RevenueCatDataSource {

    val packages = arrayListOf<Package>()

    /**
     * Asks the store for the customer info on each collection: whether the "premium" entitlement
     * is active, or null on error.
     */
    val userPremiumState: Flow<Boolean?> = run {
        callbackFlow<Boolean?> {
            Purchases.sharedInstance.getCustomerInfoWith(
                onError = UserPremiumStateJob.CustomerInfoErrorCallback(this),
                onSuccess = UserPremiumStateJob.CustomerInfoCallback(this)
            )
            awaitClose { }
        }
    }

    class UserPremiumStateJob {

         class CustomerInfoErrorCallback(private val channel: SendChannel<Boolean?>) : (PurchasesError) -> Unit {
            override fun invoke(error: PurchasesError) {
                // Null marks a failed lookup, distinct from false, which means no active
                // entitlement.
                channel.trySend(null)
            }
        }

        class CustomerInfoCallback(private val channel: SendChannel<Boolean>) : (CustomerInfo) -> Unit {
            override fun invoke(customerInfo: CustomerInfo) {
                val entitlement = customerInfo.entitlements["premium"]

                val isEntitled = entitlement?.isActive ?: false

                channel.trySend(isEntitled)
            }
        }

    }

    /**
     * Buys the package of productId (from the fetched offerings): IN_PROGRESS, then the result.
     */
    fun startSale(activity: Activity, productId: String?): Flow<PurchaseResult> =
        flow { emitAll(StartSaleJob(this@RevenueCatDataSource, productId, activity)()) }

    /**
     * Restores the purchases of the store account: LOADING, then RESTORED or SUBS_NOT_FOUND.
     */
    fun restorePurchases(): Flow<RestoreStatus> = flow { emitAll(RestorePurchasesJob()()) }

    /**
     * Fetches the offerings once; fills packages for startSale.
     */
    fun getOfferings(offeringId: String) = flow { emitAll(OfferingsFetcher(this@RevenueCatDataSource, offeringId)()) }

}
