/*
 * Runs handlers for elements that could not be delivered and turns their failures into
 * UndeliveredElementException. deliverOrReport passes that exception to ExceptionHandling with the
 * caller's coroutine context. The class also serves as a ConfigSupplier through a shared singleton
 * instance.
 */
package app.billing;

import com.google.android.gms.internal.ads.dj0;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.measurement.ca_2;

import java.util.List;

import channels.UndeliveredElementException;
import config.ConfigSupplier;
import config.ConfigValues;
import coroutines.CoroutineContext;
import functions.Function1;
import handler.ExceptionHandling;

public final class UndeliveredElements implements ConfigSupplier {
    public static final UndeliveredElements instance = new UndeliveredElements();
    public static boolean enabled;
    public static final xv0 exceptionHandler = new xv0();

    @Override
    public Object get() {
        List configValues = ConfigValues.list;
        return (int) ca_2.b.zza_3().zzx();
    }

    public static final void deliverOrReport(Function1 handler, Object element, CoroutineContext context) {
        UndeliveredElementException undeliveredElementException = invokeHandlerSafely(handler, element, null);
        if (undeliveredElementException != null) {
            ExceptionHandling.handleException(context, undeliveredElementException);
        }
    }

    /**
     * Returns null when the handler succeeds and no exception was passed in. Example: a handler
     * throwing E with a null argument yields a new exception whose cause is E. If an exception is
     * passed and E is not its cause, E goes to dj0.a with it and that same exception is returned.
     * If E already is its cause, a new exception replaces it.
     */
    public static final UndeliveredElementException invokeHandlerSafely(Function1 handler, Object element, UndeliveredElementException undeliveredElementException) {
        try {
            handler.invoke(element);
        } catch (Throwable th) {
            if (undeliveredElementException != null && undeliveredElementException.getCause() != th) {
                dj0.a(undeliveredElementException, th);
            } else {
                undeliveredElementException = new UndeliveredElementException("Exception in undelivered element handler for " + element, th);
            }
        }
        return undeliveredElementException;
    }
}
