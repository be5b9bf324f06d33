/*
 * Holds a billing client's context, purchases listener and billing actions, and owns two
 * PurchasesBroadcastReceiver instances, one created with true and one with false.
 * registerReceivers registers the false receiver for the local-broadcast purchases-updated and
 * alternative-billing actions, then the true receiver for the main purchases-updated action, and
 * stores the given flag in enabled.
 */
package app.billing;

import android.content.Context;
import android.content.IntentFilter;

public final class BroadcastRegistrar {
    public final PurchasesBroadcastReceiver alternativeReceiver;
    public final BillingActions billingActions;
    public final Context context;
    public boolean enabled;
    public final PurchasesUpdatedListener listener;
    public final PurchasesBroadcastReceiver purchasesReceiver;

    public BroadcastRegistrar(Context applicationContext, PurchasesUpdatedListener purchasesUpdatedListener, BillingActions billingActions) {
        this.context = applicationContext;
        this.listener = purchasesUpdatedListener;
        this.billingActions = billingActions;
        this.purchasesReceiver = new PurchasesBroadcastReceiver(this, true);
        this.alternativeReceiver = new PurchasesBroadcastReceiver(this, false);
    }

    public final void registerReceivers(boolean isAlternativeBillingOnlyAvailable) {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter alternativeReceiver = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        alternativeReceiver.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        // enabled is set before either receiver is registered. When it is true, the process-wide
        // UndeliveredElements.enabled flag is set under a class-level lock, and nothing here ever
        // clears it.
        this.enabled = isAlternativeBillingOnlyAvailable;
        PurchasesBroadcastReceiver alternativeBillingReceiver = this.alternativeReceiver;
        Context context = this.context;
        alternativeBillingReceiver.register(context, alternativeReceiver);
        if (this.enabled) {
            synchronized (UndeliveredElements.class) {
                if (!UndeliveredElements.enabled) {
                    UndeliveredElements.enabled = true;
                }
            }
        }
        // The main purchases receiver is registered last, after the alternative receiver and the
        // global flag.
        purchasesReceiver.register(context, intentFilter);
    }
}
