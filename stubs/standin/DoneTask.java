// Stand-in helper (own code, not a library class): a finished Play services Task shared by the stand-ins of
// Firebase Storage and Google sign-in. Their work is done when the task is made, so the task is already complete
// and each listener runs as soon as it is added, on the thread that adds it (or on the executor it names).
package standin;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class DoneTask<T> extends Task<T> {
    private final T result;
    private final Exception exception;

    protected DoneTask(@Nullable T result, @Nullable Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> DoneTask<T> success(@Nullable T result) {
        return new DoneTask<>(result, null);
    }

    public static <T> DoneTask<T> failure(@NonNull Exception exception) {
        return new DoneTask<>(null, exception);
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public boolean isCanceled() {
        // Always false, whereas a Play services task can end canceled through a cancellation
        // token.
        return false;
    }

    @Nullable
    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public T getResult() {
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    @Override
    public <X extends Throwable> T getResult(@NonNull Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return getResult();
    }

    @NonNull
    @Override
    public Task<T> addOnSuccessListener(@NonNull OnSuccessListener<? super T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    @NonNull
    @Override
    public Task<T> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super T> listener) {
        // The activity is ignored, so the listener is not tied to its lifecycle, unlike Play
        // services, which removes an activity-scoped listener when that activity stops. The
        // failure and complete overloads below that take an activity do the same.
        return addOnSuccessListener(listener);
    }

    @NonNull
    @Override
    public Task<T> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super T> listener) {
        if (exception == null) executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    @NonNull
    @Override
    public Task<T> addOnFailureListener(@NonNull OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }

    @NonNull
    @Override
    public Task<T> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    @NonNull
    @Override
    public Task<T> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        if (exception != null) executor.execute(() -> listener.onFailure(exception));
        return this;
    }

    @NonNull
    @Override
    public Task<T> addOnCompleteListener(@NonNull OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    @NonNull
    @Override
    public Task<T> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }

    @NonNull
    @Override
    public Task<T> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<T> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
