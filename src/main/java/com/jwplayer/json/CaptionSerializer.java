package com.jwplayer.json;

import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts Caption to and from JSON. It also reads playlist-style input where the tracks sit under
 * a "tracks" key.
 */
public class CaptionSerializer {

    public static final String PARAM_FILE = "file";
    public static final String PARAM_KIND = "kind";
    public static final String PARAM_LABEL = "label";
    public static final String PARAM_DEFAULT = "default";
    public static final String PARAM_TRACKS = "tracks";
    public static final String PARAM_ID = "id";

    public Object parseJson(String json) throws JSONException {
        return fromJsonString(json);
    }

    public Object parseJson(JSONObject json) throws JSONException {
        return fromJsonObject(json);
    }

    /**
     * Casts without checking, so an argument that is not a Caption throws ClassCastException.
     */
    public JSONObject toJson(Object caption) {
        return toJson((Caption) caption);
    }

    /**
     * Create a CaptionJson object from a Caption.
     *
     * @param caption Caption object to create CaptionJson from.
     * @return CaptionJson object.
     */
    public JSONObject toJson(Caption caption) {
        // caption and its kind must be non-null, because getKind() is dereferenced without a
        // check.
        JSONObject captionJson = new JSONObject();
        try {
            captionJson.putOpt(PARAM_FILE, caption.getFile());
            // Kind is written in lower case, and fromJsonObject upper-cases it again before
            // matching. Locale.US keeps both mappings independent of the device locale.
            captionJson.putOpt(PARAM_KIND, caption.getKind().toString().toLowerCase(Locale.US));
            captionJson.putOpt(PARAM_LABEL, caption.getLabel());
            captionJson.putOpt(PARAM_DEFAULT, caption.isDefault());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return captionJson;
    }

    /**
     * Create a Caption object from a JSON string, ex: { "id" : "1", "label" : "English", "default" : false, "kind" : "captions" }.
     *
     * @param jsonString JSON string to create Caption from.
     * @return Caption object.
     */
    public Caption fromJsonString(String jsonString) throws JSONException {
        return fromJsonObject(new JSONObject(jsonString));
    }

    /**
     * Create a Caption object from a JSONObject, ex: { "id" : "1", "label" : "English", "default" : false, "kind" : "captions" }.
     *
     * @param caption CaptionJson JSONObject to create Caption from.
     * @return Caption object.
     */
    public Caption fromJsonObject(JSONObject caption) throws JSONException {
        // "id" is read first and wins over "file" as the file value. toJson writes only "file", so
        // a round trip goes through the fallback.
        String file = caption.optString(PARAM_ID, null);
        if (file == null) {
            file = caption.optString(PARAM_FILE, null);
        }
        String kindString;
        CaptionType kindType = null;
        if (caption.has(PARAM_KIND)) {
            kindString = caption.getString(PARAM_KIND).toUpperCase(Locale.US);
            // Names are compared first so that an unknown kind leaves kindType null instead of
            // letting valueOf throw IllegalArgumentException.
            for (CaptionType type : CaptionType.values()) {
                if (type.name().equals(kindString)) {
                    kindType = CaptionType.valueOf(kindString);
                    break;
                }
            }
        }
        String label = caption.optString(PARAM_LABEL, null);
        // An absent or non-boolean "default" reads as false.
        boolean isDefault = caption.optBoolean(PARAM_DEFAULT, false);
        return new Caption.Builder().file(file).kind(kindType).label(label).isDefault(isDefault).build();
    }

    /**
     * Accepts either an object that wraps the list under "tracks" or a bare array. Parse errors
     * are logged, not thrown, and the result is null when neither form yields an array.
     */
    public List<Caption> listFromJson(String json) {
        JSONArray tracks = null;
        JSONObject captionJson = null;
        try {
            captionJson = new JSONObject(json);
            tracks = captionJson.optJSONArray(PARAM_TRACKS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a failed object parse falls through to array parsing. An object without "tracks"
        // leaves tracks null, so the method returns null.
        if (captionJson == null) {
            try {
                tracks = new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return listFromJson(tracks);
    }

    /**
     * Create a List<Caption> from a JSONArray.
     *
     * @param tracks JSONArray to create List<Caption> from.
     * @return List<Caption> object.
     */
    public List<Caption> listFromJson(JSONArray tracks) {
        if (tracks == null) {
            return null;
        }
        List<Caption> captions = new ArrayList<>();
        // An entry that is not an object, or fails to parse, is logged and skipped, so the list
        // may be shorter than the array.
        for (int i = 0; i < tracks.length(); i++) {
            JSONObject media;
            try {
                media = tracks.getJSONObject(i);
                captions.add(fromJsonObject(media));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return captions;
    }

    public JSONArray listToJson(List<Caption> captionList) {
        if (captionList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (Caption caption : captionList) {
            jsonArray.put(toJson(caption));
        }
        return jsonArray;

    }

}
