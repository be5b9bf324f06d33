package billing

import androidx.fragment.app.a1_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

class RevenueCatDataSource {

    val packages = arrayListOf<Package>()

    /**
     * Starts a customer-info request when the data source is created; the resulting entitlement
     * value, or null on error, goes to whatever a1_2.f does with it.
     */
    init {
        a1_2.f<Boolean?> {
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

}
