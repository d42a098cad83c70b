/*
 * Converts MediaSource objects to and from JSON objects with file, label, default, type and
 * httpheaders keys, singly or as arrays. toJson writes the media type as the lower-case enum name
 * via getTypeStr, and fromJsonObject upper-cases it again and resolves it through MediaTypeUtil,
 * falling back to the file value when the name gives nothing. The list methods delegate each
 * element to these two methods in order and stop with a JSONException at the first entry that
 * fails.
 */
package com.jwplayer.json;

import com.jwplayer.pub.api.media.playlists.MediaSource;
import com.jwplayer.pub.api.media.playlists.MediaType;
import com.longtailvideo.jwplayer.utils.MediaTypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaSourceSerializer {

    public static final String PARAM_FILE = "file";
    public static final String PARAM_LABEL = "label";
    public static final String PARAM_DEFAULT = "default";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_HTTP_HEADERS = "httpheaders";

    public Object parseJson(String json) throws JSONException {
        return fromJsonString(json);
    }

    public Object parseJson(JSONObject json) throws JSONException {
        return fromJsonObject(json);
    }

    public JSONObject toJson(Object mediaSource){
        return toJson((MediaSource) mediaSource);
    }



    public JSONObject toJson(MediaSource mediaSource) {
        JSONObject mediaSourceJson = new JSONObject();
        try {
            mediaSourceJson.putOpt(PARAM_FILE, mediaSource.getFile());
            mediaSourceJson.putOpt(PARAM_LABEL, mediaSource.getLabel());
            // put with a null value stores no mapping, so this behaves like putOpt for a null
            // result.
            mediaSourceJson.put(PARAM_DEFAULT, mediaSource.getDefault());
            String sType = getTypeStr(mediaSource.getType());
            mediaSourceJson.putOpt(PARAM_TYPE,sType);
            // Headers are copied into a nested object; with null headers the put below stores
            // nothing, so the key is left out and fromJsonObject later reads the headers as null.
            if (mediaSource.getHttpHeaders() != null) {
                mediaSourceJson.put(PARAM_HTTP_HEADERS, new JSONObject(mediaSource.getHttpHeaders()));
            } else {
                mediaSourceJson.put(PARAM_HTTP_HEADERS, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mediaSourceJson;
    }

    /**
     * Returns null for a null type, which putOpt then omits.
     */
    public String getTypeStr(MediaType mt){
        if( mt != null) {
            return mt.toString().toLowerCase(Locale.US);
        }
        return null;
    }

    public MediaSource fromJsonString(String jsonString) throws JSONException {
        return fromJsonObject(new JSONObject(jsonString));
    }

    /**
     * Create a MediaSource object from a JSONObject. For example: { "file" : "testFile", "label" : "SD Label", "type" : "mp4", "default" : false }.
     *
     * @param jsonObject JSONObject to create MediaSource from.
     * @return MediaSource object.
     */
    public MediaSource fromJsonObject(JSONObject jsonObject) throws JSONException {

        // file is required: getString throws JSONException when it is missing, which also fails
        // any list containing the entry.
        String file = jsonObject.getString(PARAM_FILE);
        String label = jsonObject.optString(PARAM_LABEL, null);
        // A missing label gives null and a missing default gives false.
        boolean isDefaultSource = jsonObject.optBoolean(PARAM_DEFAULT, false);

        MediaType mediaType;
        if (jsonObject.has(PARAM_TYPE)) {
            String type = jsonObject.getString(PARAM_TYPE).toUpperCase(Locale.US);
            // Case is normalized in both directions, so "mp4" in the input is looked up as "MP4".
            mediaType = MediaTypeUtil.fromTypeName(type);
            if (mediaType == null) {
                // When the name lookup returns null, the type is derived from the file value, the
                // same path used when no type key is present.
                mediaType = MediaTypeUtil.fromFile(file);
            }
        } else {
            mediaType = MediaTypeUtil.fromFile(file);
        }

        Map<String, String> httpHeaders = null;

        // A present key yields a map, even an empty one, while an absent key keeps httpHeaders
        // null; getJSONObject throws if the value is not an object.
        if (jsonObject.has(PARAM_HTTP_HEADERS)) {
            httpHeaders = new HashMap<>();
            JSONObject httpHeadersJson = jsonObject.getJSONObject(PARAM_HTTP_HEADERS);
            Iterator<String> iterator = httpHeadersJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = httpHeadersJson.getString(key);
                httpHeaders.put(key, value);
            }
        }

        return new MediaSource.Builder()
                .file(file)
                .label(label)
                .isDefault(isDefaultSource)
                .type(mediaType)
                .httpHeaders(httpHeaders)
                .build();
    }

    public JSONArray toJsonArray(List<MediaSource> sources) {
        if (sources == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (MediaSource mediaSource : sources) {
            jsonArray.put(toJson(mediaSource));
        }
        return jsonArray;
    }

    public List<MediaSource> listFromJson(String json) throws JSONException {
        if (json == null) {
            return null;
        }
        return listFromJson(new JSONArray(json));
    }

    public List<MediaSource> listFromJson(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) {
            return null;
        }
        List<MediaSource> mediaSourceList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject mediaSourceJson = jsonArray.getJSONObject(i);
            MediaSource mediaSource = fromJsonObject(mediaSourceJson);
            mediaSourceList.add(mediaSource);
        }
        return mediaSourceList;
    }

}
