// Stand-in for RevenueCat (not the real SDK; own code written from this app's callers). Billing is not rebuilt
// and the stand-in answers unpaid: no entitlement is active, a purchase does not complete (onError runs, not
// cancelled by the user) and a restore finds nothing. Only a test's own call to Purchases.setTestPurchase may set a
// purchase; nothing in the app calls it. Results are posted on the main looper.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {

    internal fun customerInfo(): CustomerInfo {
        val purchase = testPurchase
        val entitlementId = purchase?.second
        return CustomerInfo(
            if (entitlementId == null) emptyMap()
            else mapOf(entitlementId to EntitlementInfo(entitlementId, isActive = true))
        )
    }

    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        /**
         * Here sharedInstance exists before configure runs. In the library, reading it before
         * configure throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        val sharedInstance: Purchases = Purchases()

        /** The purchase a test has set: product id to the entitlement it grants (or none). */
        @Volatile
        private var testPurchase: Pair<String, String?>? = null

        /**
         * The configuration is ignored and the same shared instance is always returned. The
         * library builds a new instance from the configuration.
         */
        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = sharedInstance

        /**
         * For tests only (nothing in the app calls it): the store now holds a purchase of [productId] that grants
         * [entitlementId]; a null [productId] clears it. Buying that product then completes, and customer info and
         * restore report the entitlement active.
         */
        @JvmStatic
        fun setTestPurchase(productId: String?, entitlementId: String?) {
            testPurchase = productId?.let { it to entitlementId }
        }

        internal fun testPurchasedProductId(): String? = testPurchase?.first
    }
}

class PurchasesConfiguration private constructor() {
    class Builder(context: Context, apiKey: String) {
        /**
         * The context and apiKey are ignored, so the configuration that is built holds nothing.
         */
        fun build() = PurchasesConfiguration()
    }
}

class PurchaseParams private constructor(internal val pkg: Package) {
    class Builder(activity: Activity, private val pkg: Package) {
        fun build() = PurchaseParams(pkg)
    }
}

class PurchasesError(val message: String) {
    override fun toString() = "PurchasesError($message)"
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    val info = customerInfo()
    post { onSuccess(info) }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) {
    val info = customerInfo()
    post { onSuccess(info) }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    post { onSuccess(Offerings.standIn) }
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    val productId = purchaseParams.pkg.product.id
    if (Purchases.testPurchasedProductId() == productId) {
        val info = customerInfo()
        post { onSuccess(StoreTransaction(productId), info) }
    } else {
        post { onError(PurchasesError("The purchase of $productId did not complete."), false) }
    }
}
