/*
 * Holds the state shared by a caller thread and a handler thread that feeds input buffers to a
 * MediaCodec. That state is the codec, a pool of reusable PendingInput records, a condition
 * variable for waiting on the handler, and the first error raised on the handler thread.
 * CodecHandler runs on that thread, queues the inputs its messages describe and returns each
 * record to INPUT_POOL. The flush method does nothing until started is true and needs handler to
 * be set by then. The throwPendingError method lets the caller raise a stored handler-side error
 * on its own thread.
 */
package mediacodec;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import util.ConditionVariable;

public final class AsyncCodecAdapter {
    /**
     * Static, so it is shared by every adapter; access is guarded by synchronizing on the deque
     * itself.
     */
    public static final ArrayDeque<PendingInput> INPUT_POOL = new ArrayDeque<>();
    /**
     * Static, so queueSecureInputBuffer calls are serialized across all adapters, not just within
     * one.
     */
    public static final Object LOCK = new Object();
    public final MediaCodec codec;
    public final ConditionVariable conditionVariable;
    public CodecHandler handler;
    /**
     * Holds at most one error; CodecHandler stores one only while the slot is null, and
     * throwPendingError empties it.
     */
    public final AtomicReference<RuntimeException> pendingError;
    public boolean started;
    public final HandlerThread thread;

    /**
     * Parameters for one queue call, mutated and reused through the pool; each record allocates
     * its CryptoInfo once and keeps it across reuses.
     */
    public static final class PendingInput {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public int flags;
        public int index;
        public int offset;
        public long presentationTimeUs;
        public int size;

        public PendingInput() {
            MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
            this.cryptoInfo = cryptoInfo;
        }
    }

    public AsyncCodecAdapter(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable conditionVariable = new ConditionVariable();
        this.codec = mediaCodec;
        this.thread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference<>();
    }

    public final void flush() {
        if (started) {
            try {
                CodecHandler codecHandler = this.handler;
                codecHandler.getClass();
                // Discards any queued input messages that have not run yet, so they are never
                // submitted.
                codecHandler.removeCallbacksAndMessages(null);
                ConditionVariable conditionVariable = this.conditionVariable;
                synchronized (conditionVariable) {
                    // The gate is closed before the acknowledge message is posted, so the wait
                    // below cannot pass on an open left by an earlier flush.
                    conditionVariable.isOpen = false;
                }
                CodecHandler codecHandler2 = this.handler;
                codecHandler2.getClass();
                // Message code 2 makes CodecHandler open the condition variable once every message
                // ahead of it has been handled.
                codecHandler2.obtainMessage(2).sendToTarget();
                // Block until the handler thread has reached the message posted above
                synchronized (conditionVariable) {
                    while (!conditionVariable.isOpen) {
                        conditionVariable.wait();
                    }
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored before converting to an unchecked exception, so
                // callers further up can still see the interruption.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public final void throwPendingError() {
        // getAndSet(null) reads and clears the slot in one atomic step, so each stored error is
        // thrown exactly once.
        RuntimeException andSet = pendingError.getAndSet(null);
        if (andSet != null) {
            throw andSet;
        }
    }
}
