/*
 * Sets up purchase tracking once the billing library's Purchase class can be found. Under a lock,
 * initializeBilling initializes PurchaseManager if its shared flag is unset, then gets its
 * instance. If purchase tracking is enabled, it schedules a cache save: through a TaskRunner when
 * ClientInfoBase is available, otherwise as a retry task. savePurchaseCache hands the companion's
 * cache and the static purchaseCache field to ClientInfoBase.savePurchases, then clears the
 * companion cache. Every Throwable is logged, never rethrown.
 */
package app.billing2;

import android.content.Context;

import app.recording.TaskRunner;
import crashguard.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchaseManager2 {
    public static final PurchaseManager2 INSTANCE;
    
    static {
        INSTANCE = new PurchaseManager2();
    }

    public static final void initializeBilling(Context context) {
        Class<?> selfClass = PurchaseManager2.class;
        
        if (Logger.isDisabled(selfClass)) {
            return;
        }

        try {
            String className = "com.android.billingclient.api.Purchase";
            // A missing Purchase class ends setup silently, so nothing is initialized or scheduled
            // without the billing library.
            Object billingClass = ReflectionHelper.findClass(className);
            if (billingClass == null) {
                return;
            }

            PurchaseManager manager;
            PurchaseManager.Companion companion = PurchaseManager.companion;
            
            // Locking the companion makes the read-check-set of the initialized flag one step, so
            // two threads in this block cannot both see false and both initialize.
            synchronized (companion) {
                AtomicBoolean initialized = null;
                Class<?> pmClass = PurchaseManager.class;
                
                if (!Logger.isDisabled(pmClass)) {
                    try {
                        initialized = PurchaseManager.initialized;
                    } catch (Throwable e) {
                        Logger.logError(pmClass, e);
                        initialized = null;
                    }
                }
                
                if (!initialized.get()) {
                    PurchaseManager.Companion.initialize(context);
                    
                    AtomicBoolean flag = null;
                    Class<?> pmClass2 = PurchaseManager.class;
                    
                    if (!Logger.isDisabled(pmClass2)) {
                        try {
                            flag = PurchaseManager.initialized;
                        } catch (Throwable e) {
                            Logger.logError(pmClass2, e);
                        }
                    }
                    
                    // The flag is set only after initialize returns. If initialize throws, the
                    // outer catch logs it, the flag stays false, and a later call tries again.
                    flag.set(true);
                }
                
                manager = PurchaseManager.getInstance();
            }

            if (manager == null) {
                return;
            }

            // Both branches end in savePurchaseCache, because PurchaseSyncTask and
            // PurchaseSyncRetryTask each call it.
            if (PurchaseManager.Companion.isEnabled().get()) {
                if (ClientInfoBase.isAvailable()) {
                    PurchaseSyncTask syncTask = new PurchaseSyncTask();
                    
                    if (!Logger.isDisabled(manager)) {
                        try {
                            TaskRunner taskRunner = new TaskRunner(1, manager, syncTask);
                            manager.runTask(taskRunner);
                        } catch (Throwable e) {
                            Logger.logError(manager, e);
                        }
                    }
                } else {
                    // Without client info, the save is handed to runRetry instead of being run
                    // through a TaskRunner.
                    PurchaseSyncRetryTask retryTask = new PurchaseSyncRetryTask();
                    manager.runRetry(retryTask);
                }
            }

        } catch (Throwable e) {
            Logger.logError(selfClass, e);
        }
    }

    public final void savePurchaseCache() {
        if (Logger.isDisabled(this)) {
            return;
        }

        try {
            ClientInfoBase clientInfo = ClientInfoBase.INSTANCE;
            
            PurchaseManager.Companion companion = PurchaseManager.companion;
            ConcurrentHashMap cache1 = PurchaseManager.Companion.getPurchaseCache();
            
            ConcurrentHashMap cache2 = null;
            Class<?> pmClass = PurchaseManager.class;
            
            if (!Logger.isDisabled(pmClass)) {
                try {
                    cache2 = PurchaseManager.purchaseCache;
                } catch (Throwable e) {
                    Logger.logError(pmClass, e);
                    cache2 = null;
                }
            }
            
            // cache2 is null when the Logger disables PurchaseManager or reading the field throws,
            // and is passed to savePurchases as null in that case.
            ClientInfoBase.savePurchases(cache1, cache2);
            
            // The cache is cleared only after savePurchases returns. If it throws, the clear is
            // skipped and the entries remain for the next call.
            PurchaseManager.Companion.getPurchaseCache().clear();

        } catch (Throwable e) {
            Logger.logError(this, e);
        }
    }
}
