/*
 * Loads keyed event value sets from the eventValueSets JSON array of the application settings into
 * the static eventSets map. a() fetches the settings for the current application id and replaces
 * eventSets with a new map. Then, for each element that has both "key" and "value", it stores the
 * value array's string set under that key. No key gets special handling.
 */
package app.config;

import java.util.HashMap;
import java.util.HashSet;

import settings.IMeasurementService;
import settings.AppSettings;
import settings.AppSettingsManager;

import org.json.JSONArray;
import org.json.JSONObject;

import crash.Logger;

import sdk.SdkConfig;

public final class EventConfigLoader {

    public static final EventConfigLoader instance = new EventConfigLoader();

    public static boolean enabled;

    /**
     * A new map is created on each load that finds settings; for duplicate keys the last element's
     * set wins.
     */
    public static HashMap eventSets = new HashMap();

    public final void a() {
        if (Logger.isDisabled(this)) {
            return;
        }
        try {
            AppSettingsManager manager = AppSettingsManager.INSTANCE;
            AppSettings settings = AppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false);
            if (settings == null) {
                return;
            }
            try {
                // Cleared before parsing, so a missing or empty array leaves the map empty, and a
                // JSON error partway keeps only the entries stored before it.
                eventSets = new HashMap();
                JSONArray jSONArray = settings.eventValueSets;
                if (jSONArray != null && jSONArray.length() != 0) {
                    int length = jSONArray.length();
                    if (length > 0) {
                        int index = 0;
                        while (true) {
                            // next is computed first so the loop ends after index length-1; e.g.
                            // length 2 handles 0 and 1.
                            int next = index + 1;
                            JSONObject jSONObject = jSONArray.getJSONObject(index);
                            boolean hasKey = jSONObject.has("key");
                            boolean hasValue = jSONObject.has("value");
                            if (hasKey && hasValue) {
                                String string = jSONObject.getString("key");
                                JSONArray valueArray = jSONObject.getJSONArray("value");
                                if (string != null) {
                                    HashSet values = IMeasurementService.toStringSet(valueArray);
                                    // Entries whose value converts to null are dropped, not
                                    // stored.
                                    if (values != null) {
                                        eventSets.put(string, values);
                                    }
                                }
                            }
                            if (next >= length) {
                                return;
                            } else {
                                index = next;
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            // Throwables the inner handler does not catch, including failures while fetching
            // settings, are passed to the logger and do not propagate.
            Logger.handleThrowable(this, th);
        }
    }
}
