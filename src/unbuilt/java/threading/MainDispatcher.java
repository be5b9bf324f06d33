/*
 * post casts to MainDispatcherImpl and runs the runnable on its serial executor.
 */
package threading;

public interface MainDispatcher {

	default void post(Runnable runnable) {
		((MainDispatcherImpl) this).serialExecutor.execute(runnable);
	}
}
