// Stand-in for Firebase Crashlytics (not served; its server can't be had): own code written from the app's callers.
// Log lines and recorded exceptions are kept in memory (the most recent ones) and written to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Deque;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int KEPT = 100;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Deque<String> logs = new ArrayDeque<>();
    private final Deque<Throwable> exceptions = new ArrayDeque<>();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(@NonNull String message) {
        keep(logs, message);
        Log.i(TAG, message);
    }

    public synchronized void recordException(@NonNull Throwable throwable) {
        keep(exceptions, throwable);
        Log.w(TAG, "Recorded non-fatal exception", throwable);
    }

    private static <T> void keep(Deque<T> deque, T item) {
        // Only the last 100 entries are kept and nothing is uploaded, unlike real Crashlytics,
        // which sends them with crash reports.
        if (deque.size() == KEPT) deque.removeFirst();
        deque.addLast(item);
    }
}
