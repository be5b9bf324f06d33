/*
 * Holds reflected billing classes and methods and chains them to query in-app product data for a
 * list of product ids. queryInAppPurchases calls the service method, passes its result and "inapp"
 * to the history method, passes that result and the ids to the details method, then hands the
 * details to the parser method. Any null step ends the chain with null. When the Logger disables
 * this class or object, both methods return null without doing any work, and any Throwable is
 * logged and turned into null.
 */
package app.billing2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import crashguard.Logger;

public final class BillingMethodHolder {
    public static final AtomicBoolean initialized;
    public static BillingMethodHolder instance;
    public final Class<?> billingClass;
    public final Class<?> billingServiceClass;
    public final Method serviceMethod;
    public final Method purchaseHistoryMethod;
    public final Method skuDetailsMethod;
    public final Method responseParserMethod;
    
    static {
        initialized = new AtomicBoolean(false);
    }

    public BillingMethodHolder(Class<?> billingClass, Class<?> billingServiceClass, Method serviceMethod, Method purchaseHistoryMethod, Method skuDetailsMethod, Method responseParserMethod) {
        this.billingClass = billingClass;
        this.billingServiceClass = billingServiceClass;
        this.serviceMethod = serviceMethod;
        this.purchaseHistoryMethod = purchaseHistoryMethod;
        this.skuDetailsMethod = skuDetailsMethod;
        this.responseParserMethod = responseParserMethod;
    }

    public static final BillingMethodHolder getInstance() {
        // Returns the shared instance, which stays null until something assigns it; it also
        // returns null whenever the Logger disables this class.
        if (!Logger.isDisabled(BillingMethodHolder.class)) {
            try {
                return instance;
            } catch (Throwable e) {
                Logger.logError(BillingMethodHolder.class, e);
            }
        }
        return null;
    }

    public final Object queryInAppPurchases(ArrayList<String> productIds) {
        if (!Logger.isDisabled(this)) {
            try {
                int flags = ReflectionHelper.flags;
                // No receiver object is passed for this first call; each later step uses the
                // previous result as its receiver.
                Object service = ReflectionHelper.invokeMethod(this.billingClass, this.serviceMethod, null);
                
                // Each null check stops the chain at the first missing result, so later reflective
                // calls never receive a null receiver.
                if (service == null) {
                    return null;
                }

                Object history = ReflectionHelper.invokeMethod(this.billingServiceClass, this.purchaseHistoryMethod, service, "inapp");
                if (history == null) {
                    return null;
                }

                Object details = ReflectionHelper.invokeMethod(this.billingServiceClass, this.skuDetailsMethod, history, productIds);
                if (details == null) {
                    return null;
                }

                return ReflectionHelper.invokeMethod(this.billingServiceClass, this.responseParserMethod, details);
                
            } catch (Throwable e) {
                Logger.logError(this, e);
                return null;
            }
        }
        
        return null;
    }
}
