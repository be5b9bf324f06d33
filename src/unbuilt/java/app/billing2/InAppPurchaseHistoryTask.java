/*
 * Looks up the app's purchases through BillingHelper with the shared billing service and reports
 * them through PurchaseResultSender with the flag false. Only when that list is empty does it try
 * a purchase history lookup by reflection. That lookup runs only if the service object, the
 * service class and a getPurchaseHistory method are all present.
 */
package app.billing2;

import android.content.Context;

import app.sdk.core.AppContextProvider;
import crashguard.Logger;

import java.util.ArrayList;

public final class InAppPurchaseHistoryTask implements Runnable {
    @Override
    public final void run() {
        Context context = AppContextProvider.getContext();
        
        BillingHelper helper = BillingHelper.INSTANCE;
        ArrayList<String> purchases = BillingHelper.queryPurchases(context, PurchaseResultSender.billingService);
        
        // A non-empty first result is dispatched as is and the history fallback is skipped.
        if (purchases.isEmpty()) {
            Object billingService = PurchaseResultSender.billingService;
            Class<BillingHelper> clazz = BillingHelper.class;
            
            // When the Logger disables BillingHelper, null is dispatched instead of the empty
            // list.
            if (!Logger.isDisabled(clazz)) {
                try {
                    ArrayList<String> newPurchases = new ArrayList<String>();
                    
                    // If the service is null or the class or method cannot be found, purchases
                    // ends as a fresh empty list, not null.
                    if (billingService != null) {
                        String servicePath = "com.android.vending.billing.IInAppBillingService";
                        Class<?> serviceClass = BillingHelper.INSTANCE.findClass(context, servicePath);
                        
                        if (serviceClass != null) {
                            Object method = BillingHelper.INSTANCE.findMethod(serviceClass, "getPurchaseHistory");
                            if (method != null) {
                                Object result = BillingHelper.INSTANCE.getPurchaseHistory(context, billingService);
                                newPurchases = BillingHelper.INSTANCE.parseResult(result);
                            }
                        }
                    }
                    
                    purchases = newPurchases;
                } catch (Throwable e) {
                    purchases = null;
                    Logger.logError(clazz, e);
                }
            } else {
                purchases = null;
            }
        }
        
        // The receiver therefore sees a list with entries, an empty list when nothing was found,
        // or null when the fallback was disabled or threw.
        PurchaseResultSender.dispatchResult(PurchaseResultSender.INSTANCE, context, purchases, false);
    }
}
