/*
 * Maps billing broadcast action strings to h4_2 action constants.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.h4_2;
import com.google.android.gms.internal.play_billing.r_2;

public interface BillingActions {
    /**
     * Entries alternate key then value, so each action string is followed by its h4_2 constant,
     * and BillingLogger.actionFor looks strings up here, so a new action needs a new pair.
     */
    public static final r_2 ACTIONS_BY_NAME =
            r_2.a(3, new Object[] {
                            "com.android.vending.billing.PURCHASES_UPDATED", h4_2.PURCHASES_UPDATED_ACTION,
                            "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", h4_2.LOCAL_PURCHASES_UPDATED_ACTION,
                            "com.android.vending.billing.ALTERNATIVE_BILLING", h4_2.ALTERNATIVE_BILLING_ACTION,
                    }, null);
}
