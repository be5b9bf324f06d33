// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served, and its server can't be had
// here): own code written from the app's callers. It serves the in-app defaults the app sets (setDefaultsAsync with a
// <defaultsMap> XML resource); there is no server, so fetchAndActivate completes at once with nothing new
// to activate. A key without a default reads as the library's static defaults (0, false, "").
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        // Never throws here. The library's getInstance throws IllegalStateException when the
        // default FirebaseApp is not initialized. This stub only reports a missing Application
        // later, as a failed task from setDefaultsAsync.
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults file: <defaultsMap><entry><key>name</key><value>text</value></entry>...</defaultsMap>. */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = applicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** No server: nothing is fetched, so no new values are activated (false). */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = valueOf(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public long getLong(@NonNull String key) {
        String value = valueOf(key);
        if (value == null) return DEFAULT_VALUE_FOR_LONG;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public boolean getBoolean(@NonNull String key) {
        String value = valueOf(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }

    private String valueOf(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    // The real library gets the context from the FirebaseApp that its content provider starts; without it, the
    // stand-in asks the process for its Application.
    private static Context applicationContext() throws ReflectiveOperationException {
        Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (application == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        return (Context) application;
    }
}
