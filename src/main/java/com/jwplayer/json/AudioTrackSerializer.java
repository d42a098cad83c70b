/*
 * Maps AudioTrack objects to JSON objects keyed by the PARAM_ constants and back, singly or as
 * lists. The list methods loop over their input in order and delegate each element to toJson or
 * fromJsonObject, and the string overloads parse text with org.json before delegating. Every
 * public method returns null when given null instead of throwing; a null passed to the
 * Object-typed toJson casts cleanly and reaches the typed null check.
 */
package com.jwplayer.json;

import com.jwplayer.pub.api.media.audio.AudioTrack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioTrackSerializer {

    /**
     * Key names are lower case, e.g. "groupid" and "defaulttrack", and both directions must use
     * these same constants for a round trip to work.
     */
    public static final String PARAM_LANGUAGE = "language";
    public static final String PARAM_GROUP_ID = "groupid";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_IS_DEFAULT_TRACK = "defaulttrack";
    public static final String PARAM_IS_AUTO_SELECT = "autoselect";

    public Object parseJson(String json) throws JSONException {
        return fromJsonString(json);
    }

    public Object parseJson(JSONObject json) throws JSONException {
        return fromJsonObject(json);
    }

    public JSONObject toJson(Object audio){
        return toJson((AudioTrack) audio);
    }

    /**
     * Output keeps the list order, one JSON object per track.
     */
    public JSONArray toJsonArray(List<AudioTrack> audioList) {
        if (audioList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (AudioTrack audioTrack : audioList) {
            jsonArray.put(toJson(audioTrack));
        }
        return jsonArray;
    }

    public List<AudioTrack> listFromJson(String json) throws JSONException {
        if (json == null) {
            return null;
        }
        return listFromJson(new JSONArray(json));
    }

    /**
     * Throws on the first element that is not a JSON object, so a single bad entry fails the whole
     * list instead of being skipped.
     */
    public List<AudioTrack> listFromJson(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) {
            return null;
        }
        List<AudioTrack> audioTrackList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject audioTrack = jsonArray.getJSONObject(i);
            audioTrackList.add(fromJsonObject(audioTrack));
        }
        return audioTrackList;
    }

    /**
     * Create a AudioTrackJson object from a AudioTrack object.
     *
     * @param audioTrack AudioTrack object to create AudioTrackJson from.
     * @return AudioTrackJson object.
     */
    public JSONObject toJson(AudioTrack audioTrack) {
        if (audioTrack == null) {
            return null;
        }
        JSONObject audioTrackJson = new JSONObject();
        try {
            // Null getter results are omitted by putOpt rather than written as JSON null.
            audioTrackJson.putOpt(PARAM_NAME, audioTrack.getName());
            audioTrackJson.putOpt(PARAM_LANGUAGE, audioTrack.getLanguage());
            audioTrackJson.putOpt(PARAM_GROUP_ID, audioTrack.getGroupId());
            audioTrackJson.putOpt(PARAM_IS_DEFAULT_TRACK, audioTrack.isDefaultTrack());
            audioTrackJson.putOpt(PARAM_IS_AUTO_SELECT, audioTrack.isAutoSelect());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audioTrackJson;
    }

    /**
     * Create a AudioTrack object from a JSON string, ex: { "language" : "en", "name" : "English" }.
     *
     * @param jsonString JSON string to create AudioTrack from.
     * @return AudioTrack object.
     */
    public AudioTrack fromJsonString(String jsonString) throws JSONException {
        if (jsonString == null) {
            return null;
        }
        return fromJsonObject(new JSONObject(jsonString));
    }

    /**
     * Create a AudioTrack object from a JSONObject, ex: { "language" : "en", "name" : "English" }.
     *
     * @param audioTrackJson AudioTrackJson object to create AudioTrack from.
     * @return AudioTrack object.
     */
    public AudioTrack fromJsonObject(JSONObject audioTrackJson) throws JSONException {
        if (audioTrackJson == null) {
            return null;
        }
        // optString without a fallback returns an empty string for a missing key, so a track
        // parsed from {"name":"English"} has language "" and groupId "", not null.
        String name = audioTrackJson.optString(PARAM_NAME);
        String language = audioTrackJson.optString(PARAM_LANGUAGE);
        String groupId = audioTrackJson.optString(PARAM_GROUP_ID);
        // Both flags default to false when absent.
        boolean isDefaultTrack = audioTrackJson.optBoolean(PARAM_IS_DEFAULT_TRACK, false);
        boolean isAutoSelect = audioTrackJson.optBoolean(PARAM_IS_AUTO_SELECT, false);
        return new AudioTrack(name, language, groupId, isDefaultTrack, isAutoSelect);
    }
}
