/*
 * Background job that refreshes the stored auto-event-setup setting. It goes ahead only when the
 * advertiser setting is on, the app's server settings enable the feature and an advertising ID can
 * be read. It then requests the "auto_event_setup_enabled" field and saves the answer, stamped
 * with the time given at construction.
 */
package app.sdk.core;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import guard.Logger;
import support.AdvertisingIds;
import support.AppSettings;
import support.SettingsManager;

public final class AutoEventSetupTask implements Runnable {

    public final long timestamp;

    public AutoEventSetupTask(long j) {
        timestamp = j;
    }

    @Override
    public final void run() {
        long autoSetup = timestamp;
        // Skips the whole job, including clearing the initializing flag, when Logger reports
        // UserSettings as disabled.
        if (Logger.isDisabled(UserSettings.class)) {
            return;
        }
        try {
            if (UserSettings.advertiserSetting.getValue()) {
                SettingsManager settingsManager = SettingsManager.INSTANCE;
                // A null result or a disabled feature skips the request.
                AppSettings settings = SettingsManager.querySettings(Sdk.getApplicationId(), false);
                if (settings != null && settings.featureEnabled) {
                    Context context = Sdk.getContext();
                    AdvertisingIds cached = AdvertisingIds.cached;
                    AdvertisingIds ids = AdvertisingIds.Loader.load(context);
                    String advertisingId;
                    if (ids != null && ids.getAdvertiserId() != null) {
                        advertisingId = ids.getAdvertiserId();
                    } else {
                        advertisingId = null;
                    }
                    if (advertisingId != null) {
                        Bundle parameters = new Bundle();
                        parameters.putString("advertiser_id", advertisingId);
                        parameters.putString("fields", "auto_event_setup_enabled");
                        String tag = ApiRequest.TAG;
                        ApiRequest request = ApiRequest.Factory.newRequest(null, "app", null);
                        request.parameters = parameters;
                        JSONObject jsonObject = request.execute().json;
                        if (jsonObject != null) {
                            UserSettings.Setting state = UserSettings.autoEventSetting;
                            // A response without the field stores false.
                            state.value = jsonObject.optBoolean("auto_event_setup_enabled", false);
                            state.lastUpdated = autoSetup;
                            UserSettings.INSTANCE.writeSetting(state);
                        }
                    }
                }
            }
            // Reached on every path that does not throw, even when a step above skipped the
            // request; a thrown error goes to the logger and leaves the flag unchanged.
            UserSettings.initializing.set(false);
        } catch (Throwable th) {
            Logger.logException(UserSettings.class, th);
        }
    }
}
