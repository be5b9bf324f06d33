/*
 * Runnable that saves and clears the shared purchase cache through PurchaseManager2, logging any
 * failure instead of throwing.
 */
package app.billing2;

import crashguard.Logger;

public final class PurchaseSyncRetryTask implements Runnable {
    @Override
    public final void run() {
        Class<?> clazz = PurchaseManager2.class;
        
        if (!Logger.isDisabled(clazz)) {
            try {
                PurchaseManager2.INSTANCE.savePurchaseCache();
            } catch (Throwable e) {
                Logger.logError(clazz, e);
            }
        }
    }
}
