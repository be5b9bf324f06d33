/*
 * Local measurement service that owns a task runnable, a flush runnable and a batch queue, each
 * built around this instance, plus a handler created on demand.
 */
package app.consent;

import android.os.Looper;

import batch.BatchQueue;

public final class MeasurementHelper extends BaseService {

  public final TaskRunnable taskRunnable;
  public final FlushRunnable flushRunnable;
  public final BatchQueue batchQueue;
  public com.google.android.gms.internal.measurement.o0_2 handler;

  public MeasurementHelper(MeasurementContext measurementContext) {
    super(measurementContext);
    this.taskRunnable = new TaskRunnable(this);
    this.flushRunnable = new FlushRunnable(this);
    this.batchQueue = new BatchQueue(this);
  }

  @Override
  public final boolean isRemote() {
    // False marks this service as running in-process rather than remote.
    return false;
  }

  public final void initHandler() {
    // The initialization check must pass before the handler can be created.
    checkInitialized();
    // Created lazily on the main looper.
    if (handler == null) {
        handler = new com.google.android.gms.internal.measurement.o0_2(Looper.getMainLooper());
    }
  }
}
