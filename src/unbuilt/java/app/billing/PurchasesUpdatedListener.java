package app.billing;

import app.billing.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Listener that receives purchase updates along with their billing result.
 */
public interface PurchasesUpdatedListener {

    /**
     * Called when purchases have been updated.
     *
     * @param result the result code and debug message of the update
     * @param purchases the {@link Purchase} objects of the update
     */
    void onPurchasesUpdated(BillingResult result,
                            List<Purchase> purchases);
}
