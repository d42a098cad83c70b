/*
 * Converts ImaDaiSettings to and from JSON. toJson writes the identifying fields, stream type and
 * an optional nested adTagParameters object; fromJsonObject reads them back, chooses the
 * ImaDaiSettings constructor from the keys present, and returns null when neither an asset key nor
 * a video id and CMS id pair is available.
 */
package com.jwplayer.json;

import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImaDaiSettingsSerializer {

    public Object parseJson(String json) throws JSONException {
        return fromJsonString(json);
    }

    public Object parseJson(JSONObject jsonObject) throws JSONException {
        return fromJsonObject(jsonObject);
    }

    public JSONObject toJson(Object imaDaiSettings) {
        return toJson((ImaDaiSettings) imaDaiSettings);
    }

    /**
     * Create a JSONObject from a ImaDaiSettings.
     *
     * @param imaDai IMA DAI Settings object to put into the JSONObject
     * @return JSONObject with the IMA DAI Settings
     */
    public JSONObject toJson(ImaDaiSettings imaDai) {
        // There is no null check, so imaDai must be non-null.
        JSONObject imaDaiJson = new JSONObject();
        try {
            imaDaiJson.putOpt("videoId", imaDai.getVideoId());
            imaDaiJson.putOpt("cmsId", imaDai.getCmsId());
            imaDaiJson.putOpt("assetKey", imaDai.getAssetKey());
            imaDaiJson.putOpt("apiKey", imaDai.getApiKey());
            imaDaiJson.putOpt("streamType", imaDai.getStreamType());
            // Parameters are copied key by key into a nested object; the key is left out entirely
            // when the map is null.
            if (imaDai.getAdTagParameters() != null) {
                JSONObject adTagParameters = new JSONObject();
                for (String key: imaDai.getAdTagParameters().keySet())
                    adTagParameters.put(key, imaDai.getAdTagParameters().get(key));
                imaDaiJson.put("adTagParameters", adTagParameters);
            }
        } catch (JSONException e) {
            // A failure stops the remaining puts and the partly built object is returned.
            e.printStackTrace();
        }
        return imaDaiJson;
    }

    /**
     * Create a ImaDaiSettings from a JSON string.
     *
     * @param json JSON to create ImaDaiSettings from.
     * @return ImaDaiSettings object.
     */
    public ImaDaiSettings fromJsonString(String json) throws JSONException {
        return fromJsonObject(new JSONObject(json));
    }

    /**
     * Create a ImaDaiSettings from a JSONObject.
     *
     * @param imaDaiJson JSON to create ImaDaiSettings from.
     * @return ImaDaiSettings object.
     */
    public ImaDaiSettings fromJsonObject(JSONObject imaDaiJson) throws JSONException {
        ImaDaiSettings imaDaiSettings;
        String videoId = imaDaiJson.optString("videoId", null);
        String cmsId = imaDaiJson.optString("cmsId", null);
        String assetKey = imaDaiJson.optString("assetKey", null);
        String apiKey = imaDaiJson.optString("apiKey", null);
        String streamTypeString = imaDaiJson.optString("streamType", null);
        ImaDaiSettings.StreamType streamType;
        if (streamTypeString != null) {
            // valueOf needs an exact constant name after upper-casing, so "hls" maps to HLS, but
            // an unknown name throws IllegalArgumentException, which is not a JSONException.
            streamType = ImaDaiSettings.StreamType.valueOf(streamTypeString.toUpperCase(Locale.US));
        } else {
            // A missing streamType defaults to HLS.
            streamType = ImaDaiSettings.StreamType.HLS;
        }
        HashMap<String, String> adTagParameters = null;
        if (imaDaiJson.has("adTagParameters"))
        {
            JSONObject imaAdTagParameters = imaDaiJson.getJSONObject("adTagParameters");
            adTagParameters = new HashMap<>();
            // names() returns null for an empty object, which the loop condition guards against;
            // adTagParameters then stays an empty map, while an absent key leaves it null.
            JSONArray keys = imaAdTagParameters.names();
            for (int i = 0; keys != null && i < keys.length(); i++) {
                String key = keys.getString(i);
                adTagParameters.put(key, imaAdTagParameters.getString(key));
            }
        }
        // assetKey takes precedence: {"assetKey":"a","videoId":"v","cmsId":"c"} uses the asset-key
        // constructor and ignores videoId and cmsId.
        if (assetKey != null) {
            imaDaiSettings = new ImaDaiSettings(assetKey, streamType, apiKey);
            imaDaiSettings.setAdTagParameters(adTagParameters);
            return imaDaiSettings;
        } else if (videoId != null && cmsId != null) {
            imaDaiSettings = new ImaDaiSettings(videoId, cmsId, streamType, apiKey);
            imaDaiSettings.setAdTagParameters(adTagParameters);
            return imaDaiSettings;
        }
        return null;
    }


}
