/*
 * Runs on the adapter's handler thread and acts on three message codes. Code 0 queues a plain
 * input buffer, code 1 queues an encrypted one, and code 2 opens the adapter's condition variable
 * to release a waiting flush. Codec failures are not thrown on this thread. They are stored in the
 * adapter's pendingError for the caller to raise later, and any other code stores an
 * IllegalStateException naming that number. The PendingInput carried by a 0 or 1 message goes back
 * to the shared pool afterwards, even when queueing failed.
 */
package mediacodec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecHandler extends Handler {
    public final AsyncCodecAdapter adapter;

    public CodecHandler(AsyncCodecAdapter asyncCodecAdapter, Looper looper) {
        super(looper);
        this.adapter = asyncCodecAdapter;
    }

    @Override
    public final void handleMessage(Message message) {
        // Stays null for code 2 and for unknown codes, so only input messages return a record to
        // the pool.
        AsyncCodecAdapter.PendingInput pendingInput = null;
        AsyncCodecAdapter adapter = this.adapter;
        adapter.getClass();
        int what = message.what;
        if (what == 0) {
            // The record's fields are copied to locals before the codec call; after the pool step
            // below, the record may be reused by another input.
            pendingInput = (AsyncCodecAdapter.PendingInput) message.obj;
            int index = pendingInput.index;
            int offset = pendingInput.offset;
            int size = pendingInput.size;
            long presentationTimeUs = pendingInput.presentationTimeUs;
            int flags = pendingInput.flags;
            try {
                adapter.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                // The loop repeats only if the slot was emptied between the failed swap and the
                // check, so a first stored error is never overwritten.
                AtomicReference<RuntimeException> pendingError = adapter.pendingError;
                // Store the error only if none is pending yet
                while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                }
            }
        } else if (what != 1) {
            if (what != 2) {
                AtomicReference<RuntimeException> pendingError = adapter.pendingError;
                // An unknown code becomes an error whose message is that code; for example, code 7
                // gives the message "7".
                IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(message.what));
                while (!pendingError.compareAndSet(null, illegalStateException) && pendingError.get() == null) {
                }
            } else {
                adapter.conditionVariable.open();
            }
        } else {
            pendingInput = (AsyncCodecAdapter.PendingInput) message.obj;
            int index = pendingInput.index;
            int offset = pendingInput.offset;
            MediaCodec.CryptoInfo cryptoInfo = pendingInput.cryptoInfo;
            long presentationTimeUs = pendingInput.presentationTimeUs;
            int flags = pendingInput.flags;
            try {
                // LOCK is static, so this serializes secure queueing across every adapter
                // instance.
                synchronized (AsyncCodecAdapter.LOCK) {
                    adapter.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                }
            } catch (RuntimeException e) {
                AtomicReference<RuntimeException> pendingError = adapter.pendingError;
                while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                }
            }
        }
        // The record is returned under the deque's own monitor, the same lock other users of
        // INPUT_POOL must hold.
        if (pendingInput != null) {
            ArrayDeque<AsyncCodecAdapter.PendingInput> arrayDeque = AsyncCodecAdapter.INPUT_POOL;
            synchronized (arrayDeque) {
                arrayDeque.add(pendingInput);
            }
        }
    }
}
