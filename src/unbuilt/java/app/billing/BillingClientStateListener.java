package app.billing;

import app.billing.BillingResult;

/**
 * Callback for the outcome of a billing connection and for its later loss.
 */
public interface BillingClientStateListener {

    /**
     * Called when setup has finished.
     *
     * @param result The BillingResult of the setup attempt.
     */
    void onBillingSetupFinished(BillingResult result);

    /**
     * Called when the connection to the billing service was lost.
     */
    void onBillingServiceDisconnected();
}
