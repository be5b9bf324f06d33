/*
 * Throttles progress reports for a request: reportProgress notifies the request's progress
 * callback only when currentValue has moved past the last reported value and a positive pending
 * amount is set.
 */
package app.sdk.core;

import android.os.Handler;

import support.Validate;

public final class EventProgressReporter {
    public final long startCount;
    public final Handler handler;
    public final ApiRequest listener;
    public long lastReported;
    public long currentValue;
    public long pendingAmount;

    public EventProgressReporter(Handler handler, ApiRequest request) {
        this.handler = handler;
        listener = request;
        Sdk instance = Sdk.INSTANCE;
        // The SDK must be initialized before its counter is read.
        Validate.ensureInitialized();
        startCount = Sdk.counter.get();
    }

    public final void reportProgress() {
        long current = currentValue;
        if (current > lastReported) {
            ApiRequest.Callback callback = listener.callback;
            long pending = pendingAmount;
            if (pending > 0L && callback instanceof ApiRequest.ProgressCallback) {
                // Any non-null post result, even false, skips the direct call below.
                Handler target = handler;
                // Without a handler the callback runs on the current thread
                if ((target == null ? null : Boolean.valueOf(target.post(new CallbackRunnable(callback, current, pending)))) == null) {
                    ((ApiRequest.ProgressCallback) callback).onProgress();
                }
                // Updated only after a report, so a current value of 40 over a last value of 30
                // reports and stores 40.
                lastReported = currentValue;
            }
        }
    }


}
