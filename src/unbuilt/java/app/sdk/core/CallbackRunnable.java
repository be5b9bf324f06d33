/*
 * Handler job that delivers one progress notification; the callback must be an
 * ApiRequest.ProgressCallback or the cast throws.
 */
package app.sdk.core;

public final class CallbackRunnable implements Runnable {
    public final ApiRequest.Callback callback;

    public CallbackRunnable(ApiRequest.Callback callback, long current, long pending) {
        this.callback = callback;
    }


    @Override
    public final void run() {
        ((ApiRequest.ProgressCallback) callback).onProgress();
    }
}
