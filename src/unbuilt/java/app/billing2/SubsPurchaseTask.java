/*
 * Sends two results through PurchaseResultSender in order. First it sends the purchases
 * BillingHelper finds with the shared billing service, flagged false. Then it sends the parsed
 * response of a "subs" service call, flagged true. The second dispatch happens even when the first
 * list is empty.
 */
package app.billing2;

import android.content.Context;

import app.sdk.core.AppContextProvider;
import crashguard.Logger;

import java.util.ArrayList;

public final class SubsPurchaseTask implements Runnable {
    @Override
    public final void run() {
        Context context = AppContextProvider.getContext();
        
        BillingHelper helper = BillingHelper.INSTANCE;
        ArrayList<String> purchases = BillingHelper.queryPurchases(context, PurchaseResultSender.billingService);
        
        PurchaseResultSender sender = PurchaseResultSender.INSTANCE;
        PurchaseResultSender.dispatchResult(sender, context, purchases, false);
        
        Object billingService = PurchaseResultSender.billingService;
        ArrayList<String> result = null;
        // When the Logger disables BillingHelper, or the call or parse throws, null is sent as the
        // second result.
        if (!Logger.isDisabled(BillingHelper.class)) {
            try {
                Object response = BillingHelper.INSTANCE.callService(context, billingService, "subs");
                result = BillingHelper.INSTANCE.parseResult(response);
            } catch (Throwable e) {
                Logger.logError(BillingHelper.class, e);
                result = null;
            }
        }
        
        PurchaseResultSender.dispatchResult(PurchaseResultSender.INSTANCE, context, result, true);
    }
}
