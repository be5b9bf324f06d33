/*
 * Holds a Handler on the main looper, a DispatchCallback bound to this instance, and a
 * SerialExecutor that wraps the given ExecutorService. Runnables passed to post go through that
 * serial executor.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import executor.SerialExecutor;

import java.util.concurrent.ExecutorService;

public final class MainDispatcherImpl implements MainDispatcher {

	public final Handler handler;
	public final DispatchCallback callback;
	public final SerialExecutor serialExecutor;

	public MainDispatcherImpl(ExecutorService executorService) {
		this.handler = new Handler(Looper.getMainLooper());
		this.callback = new DispatchCallback(this);
		this.serialExecutor = new SerialExecutor(executorService);
	}
}
