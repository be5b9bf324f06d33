package app.billing;

import app.billing.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Callback for purchase queries; receives the result and the purchases returned.
 */
public interface PurchasesResponseListener {

    /**
     * Called with the result of a purchases query.
     *
     * @param billingResult   {@link BillingResult} of the query.
     * @param purchaseHistory the {@link Purchase}s that were received.
     */
    void onPurchasesResponse(BillingResult billingResult,
                             List<Purchase> purchaseHistory);
}
