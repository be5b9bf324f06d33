/*
 * Starts a purchase for the first product whose offer type matches the selected offer, and writes
 * each purchase result into errorState.
 */
package app.premium.ui

import android.app.Activity
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel

suspend fun StartSaleProcessLambda(model: PremiumNewViewModel, activity: Activity) {
    // Null entries never match. If no product matches, no purchase is started and the function
    // returns at once.
    val product = model.productsState.value.firstOrNull { it?.offerType == model.selectedOfferState.value }
    product?.let {
        model.billingRepository.startPurchase(
            activity = activity,
            productId = it.identifier
        ).collect(SaleProcessCollector(model))
    }
}
