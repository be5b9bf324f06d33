/*
 * Single-method callback that CompletableTask.runListeners invokes once per registered listener.
 */
package app.tasks2;

public interface CompletionCallback<TTaskResult, TContinuationResult> {
    Object call();
}
