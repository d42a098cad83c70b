/*
 * Builds a JSON object of localized player error messages from Android string resources. toJson
 * reads six strings through the Context held by ErrorMessages and nests them as {language:
 * {"errors": {exceptionKeyName: message}}}, where language is the default locale's language code.
 * It returns an empty JSONObject when the Context is unavailable or a JSON error occurs.
 */
package com.jwplayer.json;

import android.content.Context;

import com.jwplayer.pub.api.errors.ExceptionKey;
import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.errors.ErrorMessages;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorMessagesSerializer {

    private final String tag = ErrorMessagesSerializer.class.getSimpleName();
    public static final String PARAM_ERRORS = "errors";

    public JSONObject toJson(Object errorMessages){
        // The cast throws ClassCastException for anything that is not an ErrorMessages.
        return toJson((ErrorMessages) errorMessages);
    }

    public JSONObject toJson(ErrorMessages errorMessages) {
        JSONObject o = new JSONObject();
        try {
            // The reference can yield null once the Context is no longer available; the method
            // then returns an empty object.
            Context c = errorMessages.contextRef.get();
            if (c == null) {
                return new JSONObject();
            }
            String language = Locale.getDefault().getLanguage();
            JSONObject p = new JSONObject();
            JSONObject e = new JSONObject();
            String key = ExceptionKey.badConnection.name();
            String string = c.getString(R.string.jwplayer_errors_bad_connection);
            // Empty strings become null, and put with a null value stores no mapping, so a message
            // left empty in the resources is absent from the result.
            if (string.isEmpty()) {
                string = null;
            }
            e.put(key, string);

            key = ExceptionKey.cantLoadPlayer.name();
            string = c.getString(R.string.jwplayer_errors_cant_load_player);
            if (string.isEmpty()) {
                string = null;
            }
            e.put(key, string);
            key = ExceptionKey.cantPlayVideo.name();
            string = c.getString(R.string.jwplayer_errors_cant_play_video);
            if (string.isEmpty()) {
                string = null;
            }
            e.put(key, string);

            key = ExceptionKey.liveStreamDown.name();
            string = c.getString(R.string.jwplayer_errors_live_stream_down);
            if (string.isEmpty()) {
                string = null;
            }
            e.put(key, string);

            key = ExceptionKey.protectedContent.name();
            string = c.getString(R.string.jwplayer_errors_protected_content);
            if (string.isEmpty()) {
                string = null;
            }
            e.put(key, string);

            key = ExceptionKey.technicalError.name();
            string = c.getString(R.string.jwplayer_errors_technical_error);
            if (string.isEmpty()) {
                string = null;
            }
            e.put(key, string);

            p.put(PARAM_ERRORS, e);
            // With default language "en" the result is {"en":{"errors":{...}}}.
            o.put(language, p);
        } catch (JSONException ex) {
            ex.getMessage();
            // Any JSONException discards the partial work and returns an empty object.
            return new JSONObject();
        }

        return o;
    }
}
