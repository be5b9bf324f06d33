/*
 * Parses a JSON string and keeps its countryCode value.
 */
package app.billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryInfo {
    public final String countryCode;

    /**
     * Throws JSONException on malformed JSON, while optString does not throw when the countryCode
     * key is absent.
     */
    public CountryInfo(String jsonResult) throws JSONException {
        JSONObject productDetailsJson = new JSONObject(jsonResult);
        countryCode = productDetailsJson.optString("countryCode");
    }
}
