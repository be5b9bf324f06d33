/*
 * Loads event value sets from the application settings into static fields. a() queries the
 * settings for the current application id, resets defaultEvents and eventSets, then reads the
 * defaultValueSets JSON array. Each element that has both "key" and "value" turns its value array
 * into a string set. The reserved default key fills defaultEvents and every other key goes into
 * eventSets. Elements missing either field are skipped, Exceptions while parsing end the load
 * quietly, and other throwables go to Logger.handleThrowable.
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

public final class DefaultEventConfigLoader {

    public static final DefaultEventConfigLoader instance = new DefaultEventConfigLoader();

    public static boolean enabled;

    /**
     * The set from the reserved default entry; each successful load replaces it whole rather than
     * merging into it.
     */
    public static HashSet<String> defaultEvents = new HashSet<>();

    /**
     * Maps each non-default key to its string set; a later element with the same key overwrites
     * the earlier one.
     */
    public static HashMap eventSets = new HashMap();

    public final void a() {
        // Returns at once when the logger marks this instance disabled, so the static fields stay
        // as they were.
        if (Logger.isDisabled(this)) {
            return;
        }
        try {
            AppSettingsManager manager = AppSettingsManager.INSTANCE;
            AppSettings settings = AppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false);
            // Without settings nothing is reset, so previously loaded sets stay in place.
            if (settings == null) {
                return;
            }
            try {
                // Both fields are replaced before parsing. An absent or empty array leaves them
                // empty, and an exception partway keeps whatever was stored before it.
                defaultEvents = new HashSet<>();
                eventSets = new HashMap();
                JSONArray jSONArray = settings.defaultValueSets;
                if (jSONArray != null && jSONArray.length() != 0) {
                    int length = jSONArray.length();
                    if (length <= 0) {
                        return;
                    }
                    int index = 0;
                    while (true) {
                        // next is computed first so the loop returns after the last index; length
                        // 3 handles indexes 0, 1 and 2 and returns when next reaches 3.
                        int next = index + 1;
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        boolean hasKey = jSONObject.has("key");
                        boolean hasValue = jSONObject.has("value");
                        if (hasKey && hasValue) {
                            String string = jSONObject.getString("key");
                            JSONArray valueArray = jSONObject.getJSONArray("value");
                            if (string != null && valueArray != null) {
                                HashSet<String> values = IMeasurementService.toStringSet(valueArray);
                                // A null set from the conversion leaves the key unrecorded.
                                if (values != null) {
                                    // The default entry replaces the default set, the others are kept by key
                                    if (string.equals("_MTSDK_Default_")) {
                                        defaultEvents = values;
                                    } else {
                                        eventSets.put(string, values);
                                    }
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
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            Logger.handleThrowable(this, th);
        }
    }
}
