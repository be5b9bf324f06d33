/*
 * Runs one of several unrelated actions, chosen by the integer kind, using two untyped slots
 * (payload and extra) that each branch casts to the types it expects. Kind 0 hands a billing
 * result to the listener registered on a billing client's broadcast registrar. Kind 1 times out a
 * pending messenger request. Kind 2 sets consent. Kind 3 sends an app-launch event to a bound
 * measurement service. Any other kind starts a token refresh for a named app. Each constructor
 * must pair the kind with objects of the types that branch casts, or run throws
 * ClassCastException.
 */
package app.billing;

import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import common.Checks;
import core.AppRegistry;
import app.consent.BaseService;
import measurement.ConsentController;
import measurement.EventData;
import app.consent.IMeasurementService;
import app.consent.MeasurementContext;
import app.consent.ServiceConnector;
import measurement.ServiceLogger;
import messaging.MessengerConnection;
import messaging.MessengerException;
import messaging.MessengerRequest;
import refresh.RefreshListener;
import refresh.TokenRefresher;
import tasks.PendingTask;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run; payload and extra hold branch-specific objects whose meaning
     * changes with it.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    public ActionTask(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) this.payload;
                com.android.billingclient.api.d_2 result = (com.android.billingclient.api.d_2) this.extra;
                // With no listener registered, the result is dropped and only an error is logged.
                if (billingClient.d.listener == null) {
                    com.google.android.gms.internal.play_billing.u_2.e("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                } else {
                    billingClient.d.listener.onPurchasesUpdated(result, null);
                    return;
                }
            case 1:
                MessengerConnection connection = (MessengerConnection) this.payload;
                int requestId = ((MessengerRequest) this.extra).requestId;
                // Holding the connection's lock while looking up and removing means that, if the
                // request is already gone, the timeout does nothing and the request is not failed
                // twice.
                synchronized (connection) {
                    MessengerRequest request = connection.requests.get(requestId);
                    if (request != null) {
                        // 31 is only an initial capacity; longer ids still fit because the builder
                        // grows.
                        StringBuilder sb = new StringBuilder(31);
                        sb.append("Timing out request: ");
                        sb.append(requestId);
                        Log.w("MessengerIpcClient", sb.toString());
                        // The entry is removed before the request is failed, so a later lookup by
                        // this id finds nothing; onRequestFinished runs last, after the map has
                        // shrunk.
                        connection.requests.remove(requestId);
                        request.fail(new MessengerException("Timed out waiting for response", null));
                        connection.onRequestFinished();
                    }
                }
                return;
            case 2:
                ((ConsentController) this.extra).setConsent((Boolean) this.payload, true);
                return;
            case 3:
                ServiceConnector serviceConnector = (ServiceConnector) this.extra;
                IMeasurementService service = serviceConnector.service;
                // With no bound service the event is discarded; this branch only logs and does not
                // retry.
                if (service == null) {
                    MeasurementContext measurementContext = (MeasurementContext) serviceConnector.measurementContext;
                    ServiceLogger serviceLogger = measurementContext.logger;
                    MeasurementContext.checkNotNull(serviceLogger);
                    serviceLogger.errorLog.log("Discarding data. Failed to send app launch");
                } else {
                    try {
                        EventData eventData = (EventData) this.payload;
                        // The payload must be a non-null EventData.
                        Checks.checkNotNull(eventData);
                        // The steps run in order: reset, flush the event store, send, then notify.
                        // A RemoteException at any step skips the remaining steps and is logged.
                        service.resetData(eventData);
                        MeasurementContext measurementContext = (MeasurementContext) serviceConnector.measurementContext;
                        measurementContext.getEventStore().flush();
                        serviceConnector.sendEvent(service, null, eventData);
                        serviceConnector.notifyConnected();
                    } catch (RemoteException e) {
                        MeasurementContext measurementContext = (MeasurementContext) serviceConnector.measurementContext;
                        ServiceLogger serviceLogger = measurementContext.logger;
                        MeasurementContext.checkNotNull(serviceLogger);
                        serviceLogger.errorLog.logError(e, "Failed to send app launch to the service");
                    }
                }
                return;
            default:
                String appName = (String) this.payload;
                // Here the payload is the app name; the FirebaseAuth instance is looked up for
                // that registered app.
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(AppRegistry.getInstance(appName));
                // The refresh starts only when the auth's f field is non-null; otherwise the task
                // ends without doing anything.
                if (firebaseAuth.f != null) {
                    PendingTask tokenTask = firebaseAuth.a(true);
                    TokenRefresher.logger.log("Token refreshing started");
                    // The listener is given this task, so it can reach the same payload and extra
                    // (the refresher).
                    tokenTask.addListener(new RefreshListener(this));
                    return;
                }
                return;
        }
    }

    /**
     * Uses kind 4, which run handles in its default branch; an empty app name is rejected before
     * it is stored.
     */
    public ActionTask(TokenRefresher tokenRefresher, String appName) {
        this.kind = 4;
        this.extra = tokenRefresher;
        Checks.checkNotEmpty(appName);
        this.payload = appName;
    }

    /**
     * The argument order differs from the first constructor: the service goes into extra and kind
     * comes last.
     */
    public ActionTask(BaseService service, Object payload, int kind) {
        this.kind = kind;
        this.extra = service;
        this.payload = payload;
    }
}
