/*
 * Buys the package whose product id equals productId and reports progress as a flow of
 * PurchaseResult: IN_PROGRESS, then one outcome. The package is looked up in the data source's
 * packages list, so offerings must have been fetched first. On success the outcome depends on the
 * "premium" entitlement and on whether the bought package is the lifetime one.
 */
package billing

import android.app.Activity
import android.util.Log
import app.billing3.PurchaseResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class StartSaleJob(private val dataSource: RevenueCatDataSource, private val productId: String?, private val activity: Activity) {

    class PurchaseErrorCallback(private val channel: SendChannel<PurchaseResult>) : (PurchasesError, Boolean) -> Unit {
        override fun invoke(error: PurchasesError, userCancelled: Boolean) {
            // A user cancel maps to USER_CANCELLED; every other store error maps to ERROR.
            val result = if (userCancelled) PurchaseResult.USER_CANCELLED else PurchaseResult.ERROR
            channel.trySend(result)
        }
    }

    class PurchaseSuccessCallback(private val pkg: Package, private val dataSource: RevenueCatDataSource, private val channel: SendChannel<PurchaseResult>) : (StoreTransaction?, CustomerInfo) -> Unit {
       override fun invoke(storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) {
            Log.d("Billing", "Premium purchased $storeTransaction")
            val entitlement = customerInfo.entitlements["premium"]

            val result = if (entitlement?.isActive == true) {
                // Reached only when entitled; first throws NoSuchElementException if packages
                // holds no LIFETIME package.
                val lifetimeProduct =  dataSource.packages.first { candidate ->
                    candidate.packageType == PackageType.LIFETIME
                }

                // Bought lifetime package gives PREMIUM, any other entitled package gives
                // SUBSCRIPTION.
                if (pkg == lifetimeProduct) PurchaseResult.PREMIUM else PurchaseResult.SUBSCRIPTION
            } else PurchaseResult.NOT_ENTITLED

            channel.trySend(result)
        }
    }

   suspend operator fun invoke() = callbackFlow<PurchaseResult> {
        // Throws NoSuchElementException when no package matches, including when productId is null,
        // since product ids are non-null strings; despite its name, this holds whatever package
        // matches.
        val monthly = dataSource.packages.first { pkg ->
            pkg.product.id == productId
        }

       // IN_PROGRESS is sent before the purchase call, so it always comes before the result.
       trySend(PurchaseResult.IN_PROGRESS)
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, monthly).build(),
            onError = PurchaseErrorCallback(this),
            onSuccess = PurchaseSuccessCallback(monthly, dataSource, this)
        )
       // The result is sent without closing the channel, so the flow stays open until its
       // collector cancels.
       awaitClose { }
    }

}
