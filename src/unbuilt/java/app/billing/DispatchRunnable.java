/*
 * Runs one of several unrelated actions chosen by an integer tag, casting its two untyped payload
 * fields as each case needs. Tag 0 cancels a future that is still pending and then runs a
 * follow-up runnable. Tag 1 looks up metadata for a property's name and hands both to the worker's
 * n or q method. Tag 2 sends metadata to a connected remote service and logs any failure. Any
 * other tag passes a task's result to a registered success listener while holding that listener's
 * lock.
 */
package app.billing;

import android.os.RemoteException;

import java.util.concurrent.Future;

import app.consent.c5_2;
import app.consent.g2_2;
import app.consent.k0_2;
import app.consent.t4_2;
import app.consent.u0_2;
import app.consent.x3_2;
import app.consent.y1_2;

public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0: {
                // Cancels a billing task that has not finished in time.
                Future future = (Future) second;
                // A future that already finished or was cancelled is left untouched, and the
                // follow-up runnable is not run.
                if (future.isDone()) return;
                if (future.isCancelled()) return;
                Runnable runnable = (Runnable) first;
                // Passing true interrupts the thread if the task is already running.
                future.cancel(true);
                com.google.android.gms.internal.play_billing.u_2.e("BillingClient", "Async task is taking too long, cancel it!");
                // The follow-up runnable is optional, so a null one just ends the cancellation.
                if (runnable == null) return;
                runnable.run();
                return;
            }
            case 1: {
                g2_2 service = (g2_2) first;
                service.a.b();
                // The branch choice depends only on whether the property's c.C() is null; both
                // paths look up metadata by property name the same way.
                if (((pd.c_2) second).c.C() == null) {
                    t4_2 worker = service.a;
                    pd.c_2 property = (pd.c_2) second;
                    String string = property.a;
                    uc.o_2.i(string);
                    c5_2 metadata = worker.y(string);
                    // When no metadata exists for the name, nothing is applied.
                    if (metadata == null) return;
                    worker.n(property, metadata);
                    return;
                }
                t4_2 worker = service.a;
                pd.c_2 property = (pd.c_2) second;
                String string = property.a;
                uc.o_2.i(string);
                c5_2 metadata = worker.y(string);
                if (metadata == null) return;
                worker.q(property, metadata);
                return;
            }
            case 2: {
                x3_2 serviceConnector = (x3_2) first;
                k0_2 remoteService = serviceConnector.e;
                // With no live service connection, the value is not sent and the failure is only
                // logged.
                if (remoteService == null) {
                    u0_2 logger = ((y1_2) serviceConnector.b).i;
                    y1_2.j(logger);
                    logger.g.a("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    c5_2 metadata = (c5_2) second;
                    uc.o_2.i(metadata);
                    remoteService.v0(metadata);
                    ((x3_2) first).s();
                }
                catch (RemoteException remoteException) {
                    u0_2 logger = ((y1_2) serviceConnector.b).i;
                    y1_2.j(logger);
                    logger.g.b(remoteException, "Failed to send measurementEnabled to the service");
                }
                return;
            }
        }
        // The listener is read and invoked under the lock held in first.b, so it cannot change
        // between the null check and the callback.
        synchronized (((ud.u_2) first).b) {
            ud.f_2 listener = ((ud.u_2) first).c;
            // With no listener registered, the result is dropped.
            if (listener == null) return;
            listener.onSuccess(((ud.i_2) second).m());
            return;
        }
    }

    /**
     * Builds the tag 0 form, with the future to cancel in second and the optional follow-up
     * runnable in first.
     */
    public DispatchRunnable(Future future, Runnable runnable) {
        tag = 0;
        second = future;
        first = runnable;
    }
}
