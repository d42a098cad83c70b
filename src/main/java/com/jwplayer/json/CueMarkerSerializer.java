/*
 * Converts CueMarker objects to and from JSON objects with begin, end, text and cueType keys,
 * singly or as arrays. The list methods delegate each element to toJson or fromJsonObject; unlike
 * the single-object parsers, the two listFromJson methods log and swallow JSON errors, so
 * malformed input gives null or a shorter list instead of an exception.
 */
package com.jwplayer.json;

import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CueMarkerSerializer {
    
    public static final String PARAM_BEGIN = "begin";
    public static final String PARAM_END = "end";
    public static final String PARAM_TEXT = "text";
    public static final String PARAM_CUE_TYPE = "cueType";

    public Object parseJson(String json) throws JSONException {
        return fromJsonString(json);
    }

    public Object parseJson(JSONObject json) throws JSONException {
        return fromJsonObject(json);
    }
    
    public JSONObject toJson(Object cueMarker) {
        return toJson((CueMarker) cueMarker);
    }

    public JSONObject toJson(CueMarker cueMarker) {
        if (cueMarker == null) {
            return null;
        }
        JSONObject cueMarkerJson = new JSONObject();
        try {
            // put with a null value stores no mapping, so, like the putOpt lines below, a null
            // begin leaves the key out.
            cueMarkerJson.put(PARAM_BEGIN, cueMarker.getBegin());
            cueMarkerJson.putOpt(PARAM_END, cueMarker.getEnd());
            cueMarkerJson.putOpt(PARAM_TEXT, cueMarker.getText());
            cueMarkerJson.putOpt(PARAM_CUE_TYPE, cueMarker.getCueType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cueMarkerJson;
    }

    public CueMarker fromJsonString(String jsonString) throws JSONException {
        if (jsonString == null) {
            return null;
        }
        return fromJsonObject(new JSONObject(jsonString));
    }

    public CueMarker fromJsonObject(JSONObject cueMarkerJson) throws JSONException {
        if (cueMarkerJson == null) {
            return null;
        }
        // A missing begin becomes an empty string, while a missing end stays null because it is
        // read only when the key exists; e.g. {"text":"a"} gives start "" and end null.
        String start = cueMarkerJson.optString(PARAM_BEGIN);
        String end = null;
        if (cueMarkerJson.has(PARAM_END)) {
            end = cueMarkerJson.optString(PARAM_END);
        }
        // Text and cue type fall back to null, not an empty string.
        String text = cueMarkerJson.optString(PARAM_TEXT, null);
        String cueType = cueMarkerJson.optString(PARAM_CUE_TYPE, null);
        return new CueMarker(start, end, text, cueType);
    }

    public List<CueMarker> listFromJson(String json) {
        if (json == null) {
            return null;
        }
        JSONArray jsonArray = null;
        try {
            // Unparseable text leaves jsonArray null, so the method returns null rather than
            // throwing.
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listFromJson(jsonArray);
    }

    public List<CueMarker> listFromJson(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<CueMarker> cueMarkerList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Entries that are not JSON objects are logged and skipped, so [{"begin":"1"}, 5]
            // gives a one-element list.
            try {
                cueMarkerList.add(fromJsonObject(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return cueMarkerList;
    }

    public JSONArray toJsonArray(List<CueMarker> markerList) {
        if (markerList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (CueMarker cue : markerList) {
            jsonArray.put(toJson(cue));
        }
        return jsonArray;
    }
}
