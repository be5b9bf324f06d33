/*
 * Pairs a ResultReceiver with a WeakReference, so the referenced object can still be
 * garbage-collected while this holder lives.
 */
package app.billing;

import android.os.ResultReceiver;

import com.google.android.gms.internal.play_billing.d5_2;

import java.lang.ref.WeakReference;

public final class ReceiverHolder extends d5_2 {
    public final ResultReceiver receiver;
    public final WeakReference contextRef;

    public ReceiverHolder(WeakReference contextRef, ResultReceiver receiver) {
        this.contextRef = contextRef;
        this.receiver = receiver;
    }
}
