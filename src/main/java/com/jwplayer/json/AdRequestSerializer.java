/*
 * Converts AdRequestParams to and from org.json objects. toJson copies the nine public fields into
 * a JSONObject under keys of the same names, and fromJsonObject reads those keys back, with
 * defaults for anything absent, so output of one can be fed to the other. The parseJson and
 * Object-typed toJson overloads only delegate to the typed methods, returning or accepting Object
 * for callers that handle several serializers alike.
 */
package com.jwplayer.json;

import com.jwplayer.core.ads.ima.settings.AdRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestSerializer {

    public Object parseJson(String json) throws JSONException {
        return fromJsonString(json);
    }

    public Object parseJson(JSONObject json) throws JSONException {
        return fromJsonObject(json);
    }

    public JSONObject toJson(Object adRequestParams) {
        // The cast throws ClassCastException for anything that is not an AdRequestParams.
        return toJson((AdRequestParams) adRequestParams);
    }

    /**
     * Create a AdRequestParamsJson object from a AdRequestParams object.
     *
     * @param adRequestParams AdRequestParams object to create AdRequestParamsJson from.
     * @return AdRequestParamsJson object.
     */
    public JSONObject toJson(AdRequestParams adRequestParams) {
        JSONObject adRequestParamsObj = new JSONObject();
        try {
            // putOpt skips a key whose value is null, so null string fields are left out of the
            // output rather than written as JSON null.
            adRequestParamsObj.putOpt("autoPlayAdBreaks", adRequestParams.autoPlayAdBreaks);
            adRequestParamsObj.putOpt("language", adRequestParams.language);
            adRequestParamsObj.putOpt("maxRedirects", adRequestParams.maxRedirects);
            adRequestParamsObj.putOpt("playerType", adRequestParams.playerType);
            adRequestParamsObj.putOpt("playerVersion", adRequestParams.playerVersion);
            adRequestParamsObj.putOpt("ppid", adRequestParams.ppid);
            adRequestParamsObj.putOpt("sessionId", adRequestParams.sessionId);
            adRequestParamsObj.putOpt("isDebugMode", adRequestParams.isDebugMode);
            adRequestParamsObj.putOpt("doesRestrictToCustomPlayer", adRequestParams.doesRestrictToCustomPlayer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adRequestParamsObj;
    }

    public AdRequestParams fromJsonString(String jsonString) throws JSONException {
        return fromJsonObject(new JSONObject(jsonString));
    }

    /**
     * Create a AdRequestParams object from a JSONObject.
     *
     * @param jsonObject JSONObject to create AdRequestParams from.
     * @return AdRequestParams object.
     */
    public AdRequestParams fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        // Absent keys fall back to null strings, 0 redirects and false flags; e.g. {"ppid":"x"}
        // yields ppid "x", maxRedirects 0 and every boolean false.
        String sessionId = jsonObject.optString("sessionId", null);
        String ppid = jsonObject.optString("ppid", null);
        int maxRedirects = jsonObject.optInt("maxRedirects", 0);
        String language = jsonObject.optString("language", null);
        boolean doesRestrictToCustomPlayer = jsonObject.optBoolean("doesRestrictToCustomPlayer", false);
        String playerType = jsonObject.optString("playerType", null);
        String playerVersion = jsonObject.optString("playerVersion", null);
        boolean autoPlayAdBreaks = jsonObject.optBoolean("autoPlayAdBreaks", false);
        boolean isDebugMode = jsonObject.optBoolean("isDebugMode", false);
        // Arguments are positional and follow the constructor's parameter order, not the key order
        // used by toJson, so reordering them can silently swap values of the same type.
        return new AdRequestParams(sessionId, ppid, maxRedirects, language, doesRestrictToCustomPlayer, playerType, playerVersion, autoPlayAdBreaks, isDebugMode);
    }
}
