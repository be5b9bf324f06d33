/*
 * A one-shot completion holder in which the first call to trySetResult or trySetCancelled wins.
 * That call marks the task completed, wakes threads waiting on stateChanged, and runs every
 * CompletionCallback in listeners once. Later attempts return false and change nothing. Because
 * the lock is reentrant, runListeners can lock it again while a setter already holds it.
 */
package app.tasks2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class CompletableTask<TResult> {
    public static final ExecutorService executor;
    public final ReentrantLock lock;
    public final Condition stateChanged;
    public boolean completed;
    public TResult result;
    /**
     * Set to null after the callbacks run, so a later runListeners call finds nothing to run.
     */
    public ArrayList listeners;

    static {
        TaskExecutors taskExecutors = TaskExecutors.INSTANCE;
        executor = taskExecutors.executorService;
        TaskExecutors.SecondaryExecutor secondaryExecutor = taskExecutors.secondaryExecutor;
        PlatformExecutors.PlatformExecutor platformExecutor = PlatformExecutors.INSTANCE.executor;
        // null selects the Boolean constructor, since an int cannot be null; 0 selects the int
        // constructor, which yields a cancelled task.
        new CompletableTask<>(null);
        new CompletableTask<>(Boolean.TRUE);
        new CompletableTask<>(Boolean.FALSE);
        new CompletableTask<>(0);
    }

    public CompletableTask() {
        lock = new ReentrantLock();
        stateChanged = lock.newCondition();
        listeners = new ArrayList();
    }

    public CompletableTask(int i) {
        this();
        trySetCancelled();
    }

    public CompletableTask(Boolean value) {
        this();
        trySetResult(value);
    }

    public final void runListeners() {
        lock.lock();
        try {
            if (listeners != null) {
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    CompletionCallback completionCallback = (CompletionCallback) iterator.next();
                    try {
                        completionCallback.call();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw new RuntimeException(th);
                    }
                }
            }
            listeners = null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Cancellation sets only completed and leaves result null, so no field here tells a cancelled
     * task from one completed with a null result.
     */
    public final boolean trySetCancelled() {
        lock.lock();
        try {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.stateChanged.signalAll();
            runListeners();
            return true;
        } finally {
            this.lock.unlock();
        }
    }

    public final boolean trySetResult(Boolean value) {
        lock.lock();
        try {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = (TResult) value;
            this.stateChanged.signalAll();
            runListeners();
            return true;
        } finally {
            this.lock.unlock();
        }
    }
}
