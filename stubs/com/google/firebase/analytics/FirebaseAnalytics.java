// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served, and its server can't be had
// here): own code written from the app's callers. Events are kept in memory, in the order they are logged, and
// written to the log; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** One logged event: its name and its parameters (null when the caller passed none). */
    public static final class Event {
        @NonNull public final String name;
        @Nullable public final Bundle params;

        Event(@NonNull String name, @Nullable Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        // Kept in memory with no bound and logged, never sent; getEvents has no match in the real
        // API.
        events.add(new Event(name, params));
        Log.i("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }

    /** The events logged so far, oldest first. */
    @NonNull
    public List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
