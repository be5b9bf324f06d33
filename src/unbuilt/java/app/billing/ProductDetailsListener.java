package app.billing;

import app.billing.BillingResult;

import java.util.List;

/**
 * Callback for product detail queries; receives the result together with the list.
 */
public interface ProductDetailsListener {

    /**
     * Called with the result of a product details query.
     *
     * @param billingResult {@link BillingResult} of the query.
     * @param productDetailsList the product details that were received.
     */
    void onProductDetailsResponse(BillingResult billingResult,
                                  List<com.android.billingclient.api.e_2> productDetailsList);
}
