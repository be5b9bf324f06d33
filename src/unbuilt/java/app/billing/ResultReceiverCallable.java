/*
 * Makes one remote call on the billing client's service, passing the app's package name, a bundle
 * and a wrapped result receiver. The call is deferred until call() runs, which returns null and
 * lets a RemoteException from the service propagate.
 */
package app.billing;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResultReceiverCallable implements Callable {
    public final com.android.billingclient.api.b_2 billingClient;
    public final Bundle extras;
    public final Activity activity;
    public final ResultReceiver receiver;

    public ResultReceiverCallable(com.android.billingclient.api.b_2 client, Bundle bundle, Activity activity, w_2 resultReceiver) {
        billingClient = client;
        extras = bundle;
        this.activity = activity;
        receiver = resultReceiver;
    }

    @Override
    public final Object call() throws RemoteException {
        com.android.billingclient.api.b_2 client = billingClient;
        Bundle bundle = extras;
        Activity currentActivity = this.activity;
        ResultReceiver resultReceiver = receiver;
        // The activity is held only through a WeakReference in the wrapper, so this pending call
        // does not keep it from being garbage collected.
        client.g.k2(client.e.getPackageName(), bundle, new z_2(new WeakReference<Activity>(currentActivity), resultReceiver));
        return null;
    }
}
