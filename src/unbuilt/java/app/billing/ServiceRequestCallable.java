/*
 * Makes one remote call on the billing client's service with an API version, the app's package
 * name, two strings and an extra bundle, and returns the service's reply unchanged. A
 * RemoteException is thrown straight out of call().
 */
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceRequestCallable implements Callable {
    public final com.android.billingclient.api.b_2 billingClient;
    public final int apiVersion;
    public final String sku;
    public final String value;
    public final Bundle bundle;

    public ServiceRequestCallable(com.android.billingclient.api.b_2 client, int version, String sku, String value, com.android.billingclient.api.c_2 request, Bundle bundle) {
        billingClient = client;
        apiVersion = version;
        this.sku = sku;
        this.value = value;
        this.bundle = bundle;
    }

    @Override
    public final Object call() throws RemoteException {
        com.android.billingclient.api.b_2 client = billingClient;
        int version = apiVersion;
        String string = sku;
        String secondString = value;
        Bundle extras = this.bundle;
        // The package name comes from the client's e field when call() runs, not when this object
        // is built.
        return client.g.L(version, client.e.getPackageName(), string, secondString, extras);
    }
}
