/*
 * Sends a billing config request for this app's package name, with the given extra bundle, and
 * hands the callback over in a wrapper. If the call throws, the error is logged with codes 62 and
 * 13 and the callback gets an error result and null. A dead remote object and any other exception
 * report different results, and call() returns null on every path.
 */
package app.billing;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.revenuecat.purchases.google.usecase.c_2;

import java.util.concurrent.Callable;

public final class BillingConfigTask implements Callable {

	public final b_2 bc;
	public final Bundle extraParams;
	public final c_2 callback;

    public BillingConfigTask(b_2 client, Bundle billingExtraParams, c_2 cbk) {
        bc = client;
		extraParams = billingExtraParams;
		callback = cbk;
    }

    @Override
    public Object call() {
		try {
			bc.g.Q0(bc.e.getPackageName(), extraParams, new h_2(callback, bc.f));
			return null;
		} catch (DeadObjectException inst) {
			u_2.f("BillingClient", "getBillingConfig got a dead object exception (try to reconnect).", inst);
			((DefaultLogSink) bc.f).log(BillingLogger.createPurchaseLogPayload(62, 13, i_2.j));
			callback.a(i_2.j, null);
			return null;
		} catch (Exception inst) {
			u_2.f("BillingClient",
					"getBillingConfig got an exception.", inst);
			((DefaultLogSink) bc.f).log(BillingLogger.createPurchaseLogPayload(62, 13, i_2.h));
			callback.a(i_2.h, null);
			return null;
		}
    }
}
