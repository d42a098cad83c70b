/*
 * Converts ExternalMetadata to and from JSON objects with id, startTime and endTime keys, singly
 * or in arrays. List methods delegate each element to toJson or fromJsonObject in order, and the
 * string overloads parse with org.json first. Parsing is strict: a missing id or startTime, or an
 * array entry that is not an object, throws JSONException instead of being skipped.
 */
package com.jwplayer.json;

import com.jwplayer.pub.api.media.playlists.ExternalMetadata;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalMetadataSerializer {

    public static final String PARAM_ID = "id";
    public static final String PARAM_START_TIME = "startTime";
    public static final String PARAM_END_TIME = "endTime";

    public Object parseJson(String json) throws JSONException {
        return fromJsonString(json);
    }

    public Object parseJson(JSONObject json) throws JSONException {
        return fromJsonObject(json);
    }

    public JSONObject toJson(Object externalMetadata){
        // The cast throws ClassCastException for anything that is not an ExternalMetadata.
        return toJson((ExternalMetadata) externalMetadata);
    }

    public JSONArray toJsonArray(List<ExternalMetadata> externalMetadataList) {
        if (externalMetadataList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (ExternalMetadata externalMetadata : externalMetadataList) {
            jsonArray.put(toJson(externalMetadata));
        }
        return jsonArray;
    }

    /**
     * Null text returns null, while malformed text throws JSONException.
     */
    public List<ExternalMetadata> listFromJson(String json) throws JSONException {
        if (json == null) {
            return null;
        }
        return listFromJson(new JSONArray(json));
    }

    public List<ExternalMetadata> listFromJson(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) {
            return null;
        }
        List<ExternalMetadata> externalMetadataList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject externalMetadata = jsonArray.getJSONObject(i);
            externalMetadataList.add(fromJsonObject(externalMetadata));
        }
        return externalMetadataList;
    }

    /**
     * Create a ExternalMetadataJson object from a ExternalMetadata object.
     *
     * @param external ExternalMetadata object to create ExternalMetadataJson from.
     * @return ExternalMetadataJson object.
     */
    public JSONObject toJson(ExternalMetadata external) {
        if (external == null) {
            return null;
        }
        JSONObject externalMetadataJson = new JSONObject();
        try {

            // Fields are put in start time, id, end time order; a JSONException on one stops the
            // later puts, and the returned object keeps those already added.
            externalMetadataJson.putOpt(PARAM_START_TIME, external.getStartTime());
            externalMetadataJson.putOpt(PARAM_ID, external.getId());
            externalMetadataJson.putOpt(PARAM_END_TIME, external.getEndTime());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return externalMetadataJson;
    }

    /**
     * Create a ExternalMetadata object from a JSON string, ex: { "id" : "1", "startTime" : 60.524 }.
     *
     * @param jsonString JSON string to create ExternalMetadata from.
     * @return ExternalMetadata object.
     */
    public ExternalMetadata fromJsonString(String jsonString) throws JSONException {
        // Null text returns null; malformed text throws.
        if (jsonString == null) {
            return null;
        }
        return fromJsonObject(new JSONObject(jsonString));
    }

    /**
     * Create a ExternalMetadata object from a JSONObject, ex: { "id" : "1", "startTime" : 60.524 }.
     *
     * @param external ExternalMetadataJson object to create ExternalMetadata from.
     * @return ExternalMetadata object.
     */
    public ExternalMetadata fromJsonObject(JSONObject external) throws JSONException {
        if (external == null) {
            return null;
        }
        // getInt accepts numeric strings, so the documented example {"id":"1","startTime":60.524}
        // gives id 1 and startTime 60.524.
        int id = external.getInt(PARAM_ID);
        double startTime = external.getDouble(PARAM_START_TIME);
        // optDouble with no fallback yields NaN when endTime is absent, so in that example endTime
        // is NaN rather than 0.
        double endTime = external.optDouble(PARAM_END_TIME);
        return new ExternalMetadata(id, startTime, endTime);
    }
}
