/*
 * Runs one of six actions chosen by kind, casting payload and extra as each branch needs. Kind 0
 * logs a fixed billing result and hands it, with a fixed list, to a purchases-response listener.
 * Kinds 1 to 3 make ads-library calls. Kind 4 reports a throwable through a reporting client
 * chosen by a flag. Any other kind completes a measurement service connection. Callers must pair
 * the kind with objects of the types that branch casts.
 */
package app.billing;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.qk0;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.w50;
import com.google.android.gms.internal.ads.x50;
import com.google.android.gms.internal.ads.zw;
import com.google.android.gms.internal.ads.zzbtx;
import com.google.android.gms.internal.play_billing.z3_2;

import common.Checks;
import app.consent.IMeasurementService;
import app.consent.MeasurementContext;
import measurement.ServiceConnection;
import app.consent.ServiceConnector;
import measurement.ServiceLogger;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public CallbackTask(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) this.payload;
                PurchasesResponseListener purchasesResponseListener = (PurchasesResponseListener) this.extra;
                BillingActions billingActions = billingClient.f;
                // The result is always the constant i_2.k, whatever the input. It is logged with
                // codes 24 and 9 before the listener receives it.
                com.android.billingclient.api.d_2 result = com.android.billingclient.api.i_2.k;
                z3_2 logPayload = BillingLogger.createPurchaseLogPayload(24, 9, result);
                ((BillingLogSink) billingActions).log(logPayload);
                com.google.android.gms.internal.play_billing.e_2 responseCode = com.google.android.gms.internal.play_billing.g_2.b;
                // The listener receives the same constant result together with the fixed list
                // m_2.e.
                purchasesResponseListener.onPurchasesResponse(result, com.google.android.gms.internal.play_billing.m_2.e);
                return;
            case 1:
                tz engine = (tz) this.extra;
                // The "/result" handler is registered before zzc is called.
                engine.u("/result", zw.o);
                engine.zzc();
                return;
            case 2:
                zzu.zzi();
                zzbtx overlay = (zzbtx) this.extra;
                zzn.zza(overlay.a, (AdOverlayInfoParcel) this.payload, true);
                return;
            case 3:
                ((zzr) this.payload).zza((String) this.extra);
                return;
            case 4:
                qk0 attributionReporter = (qk0) this.payload;
                Throwable throwable = (Throwable) this.extra;
                eq reportingFlag = oq.w9;
                // The flag's value is cast to Boolean, so a value of any other type throws
                // ClassCastException.
                boolean booleanValue = ((Boolean) zzba.zzc().a(reportingFlag)).booleanValue();
                Context context = attributionReporter.a;
                x50 reportingClient;
                String tag;
                // The flag selects the full client; otherwise the sampled one is used.
                if (booleanValue) {
                    reportingClient = w50.e(context);
                    // The chosen client is also stored on the reporter, in field i on the flag
                    // path and in field h otherwise.
                    attributionReporter.i = reportingClient;
                    tag = "AttributionReporting";
                } else {
                    reportingClient = w50.b(context);
                    attributionReporter.h = reportingClient;
                    tag = "AttributionReportingSampled";
                }
                reportingClient.a(tag, throwable);
                return;
            default:
                // The connection's lock is held for the whole branch. connecting is cleared first,
                // even when the connector is already connected.
                synchronized (((ServiceConnection) this.extra)) {
                    ((ServiceConnection) this.extra).connecting = false;
                    // If the connector is already connected, the newly delivered service is
                    // ignored.
                    if (!((ServiceConnection) this.extra).connector.isConnected()) {
                        ServiceConnector serviceConnector = ((ServiceConnection) this.extra).connector;
                        MeasurementContext measurementContext = (MeasurementContext) serviceConnector.measurementContext;
                        ServiceLogger serviceLogger = measurementContext.logger;
                        MeasurementContext.checkNotNull(serviceLogger);
                        serviceLogger.connectionLog.log("Connected to remote service");
                        ServiceConnector connector = ((ServiceConnection) this.extra).connector;
                        IMeasurementService service = (IMeasurementService) this.payload;
                        // The order matters: the old connection is reset before the new service is
                        // stored, then listeners are notified, then the queue is drained, so
                        // queued work goes to the new service.
                        connector.resetConnection();
                        Checks.checkNotNull(service);
                        connector.service = service;
                        connector.notifyConnected();
                        connector.drainQueue();
                    }
                }
                return;
        }
    }

    /**
     * The argument order differs from the first constructor: extra comes first and kind last.
     */
    public CallbackTask(Object extra, Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
