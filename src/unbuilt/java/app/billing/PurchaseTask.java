/*
 * Runs one of two actions, set by which constructor built the task, and the three object fields
 * mean different things in each. Kind 0 logs a fixed billing result with codes 24 and 4, then
 * passes that result and the given billing result's debug message to a purchases listener. Kind 1
 * flushes a measurement session's dispatcher, then dispatches the event as new when it has no key,
 * or as existing otherwise.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.z3_2;

import measurement.EventData;
import measurement.MeasurementEvent;
import measurement.MeasurementSession;

public final class PurchaseTask implements Runnable {
    public final int kind;
    public final Object client;
    public final Object callback;
    public final Object details;

    /**
     * Sets kind 0; client holds the billing client, callback the listener and details the billing
     * result.
     */
    public PurchaseTask(com.android.billingclient.api.b_2 billingClient, BillingResult billingResult, com.revenuecat.purchases.google.usecase.b_2 queryPurchasesListener) {
        this.kind = 0;
        this.client = billingClient;
        this.callback = queryPurchasesListener;
        this.details = billingResult;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object details = this.details;
        Object callback = this.callback;
        Object client = this.client;
        switch (kind) {
            case 0:
                com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) client;
                com.revenuecat.purchases.google.usecase.b_2 listener = (com.revenuecat.purchases.google.usecase.b_2) callback;
                BillingResult billingResult = (BillingResult) details;
                BillingActions billingActions = billingClient.f;
                // Only the debug message comes from the stored billing result; the reported result
                // is always the constant i_2.k.
                com.android.billingclient.api.d_2 result = com.android.billingclient.api.i_2.k;
                z3_2 logPayload = BillingLogger.createPurchaseLogPayload(24, 4, result);
                ((BillingLogSink) billingActions).log(logPayload);
                listener.a(result, billingResult.debugMessage);
                return;
            default:
                MeasurementSession measurementSession = (MeasurementSession) details;
                // The dispatcher is flushed before either dispatch call.
                measurementSession.dispatcher.flush();
                // Events without a key are dispatched as new ones.
                if (((MeasurementEvent) client).getKey() == null) {
                    measurementSession.dispatcher.dispatchNew((MeasurementEvent) client, (EventData) callback);
                    return;
                } else {
                    measurementSession.dispatcher.dispatchExisting((MeasurementEvent) client, (EventData) callback);
                    return;
                }
        }
    }

    /**
     * Sets kind 1, which run handles in its default branch; details holds the session, client the
     * event and callback its data.
     */
    public PurchaseTask(MeasurementSession measurementSession, MeasurementEvent eventPattern, EventData eventData) {
        this.kind = 1;
        this.details = measurementSession;
        this.client = eventPattern;
        this.callback = eventData;
    }
}
