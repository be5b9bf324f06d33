/*
 * Answers the app's ad, rating and feature settings from Firebase Remote Config, reading each key
 * again on every call rather than caching it. Numeric keys come back as longs and are narrowed to
 * int. The two string keys are parsed on the spot, so a malformed value reaches the caller as a
 * NumberFormatException.
 */
package app.datasource;

import com.sollatra.todolist.domain.enums.ShowAdFrequency;

import app.data.contract.AdSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class RemoteConfigSource implements AdSettings {

    public final FirebaseRemoteConfig config;

    public RemoteConfigSource(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public int getInterstitialPerSession() {
        return (int) config.getLong("interstitialPerSession");
    }

    @Override
    public int getTaskAddAdFrequencyCount() {
        return (int) config.getLong("taskAddAdFrequencyCount");
    }

    @Override
    public float getRateUsChance() {
        // The value is stored as a string, so "0.25" parses to 0.25f.
        return Float.parseFloat(config.getString("rate_us_probability"));
    }

    @Override
    public boolean shouldShowOfferBackupStatus() {
        return config.getBoolean("shouldShowOfferBackupStatus");
    }

    @Override
    public boolean isNewTaskAddDesignEnabled() {
        return config.getBoolean("newTaskAddDesignEnabled");
    }

    @Override
    public boolean shouldOpenPremiumPageAfterOnBoarding() {
        return config.getBoolean("shouldOpenPremiumPageAfterOnBoarding");
    }

    @Override
    public int getNewTaskDefaultDate() {
        return (int) config.getLong("newTaskDefaultDate");
    }

    @Override
    public int getRateUsMinCount() {
        return (int) config.getLong("rate_us_opening_count");
    }

    @Override
    public ArrayList<Integer> getPremiumThemesIds() {
        // Kotlin split with limit 0 keeps every part, so "3, 7,12" gives "3", " 7" and "12", which
        // are trimmed and parsed to [3, 7, 12].
        List<String> parts = StringsKt.split(
                config.getString("premiumThemesIdsList"),
                new String[]{","},
                false,
                0
        );

        ArrayList<Integer> result = new ArrayList<>(parts.size());
        for (String part : parts) {
            result.add(Integer.parseInt(StringsKt.trim(part).toString()));
        }
        return result;
    }

    @Override
    public ShowAdFrequency getShowAdFrequency() {
        // The cast keeps only the low 32 bits before matching, so 4294967297 becomes 1 and maps to
        // LOW.
        int mode = (int) config.getLong("showAdFrequency");
        switch (mode) {
            case 1:
                return ShowAdFrequency.LOW;
            case 2:
                return ShowAdFrequency.NORMAL;
            case 3:
                return ShowAdFrequency.HIGH;
            // Any other number, such as 0 or 4, falls back to NORMAL, the same as 2.
            default:
                return ShowAdFrequency.NORMAL;
        }
    }
}
