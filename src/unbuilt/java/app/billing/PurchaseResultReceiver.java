/*
 * Receives an in-app message result on the given Handler and passes its response code, wrapped in
 * a ResponseCodeHolder, to listener.a.
 */
package app.billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.internal.play_billing.u_2;
import com.revenuecat.purchases.google.b_2;

public final class PurchaseResultReceiver extends ResultReceiver {
    public final b_2 listener;

    public PurchaseResultReceiver(Handler handler, b_2 listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        ResponseCodeHolder responseCode;
        // A null bundle gives code 0, the same as a bundle that lacks the response-code key.
        if (resultData == null) {
            int value = u_2.a;
            responseCode = new ResponseCodeHolder(0);
        } else {
            int value = u_2.a;
            int code = resultData.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0);
            resultData.getString("IN_APP_MESSAGE_PURCHASE_TOKEN");
            responseCode = new ResponseCodeHolder(code);
        }
        // The listener is called exactly once per delivered result, on the Handler's thread.
        listener.a(responseCode);
    }
}
