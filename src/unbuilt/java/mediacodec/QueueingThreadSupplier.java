/*
 * Creates a new, unstarted HandlerThread on each get call, named through
 * MediaCodecAsyncAdapter.createThreadName from the id and the queueing-thread prefix.
 */
package mediacodec;

import android.os.HandlerThread;

import common.Supplier;

public final class QueueingThreadSupplier implements Supplier {
    public final int id;

    public QueueingThreadSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        return new HandlerThread(MediaCodecAsyncAdapter.createThreadName(this.id, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
