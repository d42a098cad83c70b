/*
 * Converts LogoConfig to and from JSON through two static methods, with no instance state. toJson
 * writes the five settings, leaving out null values, and fromJson reads them back, treating image
 * file and web link as required and the other three as optional.
 */
package com.jwplayer.json;

import com.jwplayer.pub.api.configuration.LogoConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoConfigSerializer {
    private static final String PARAM_IMAGE_FILE = "imageFile";
    private static final String PARAM_FADES = "fades";
    private static final String PARAM_MARGIN = "margin";
    private static final String PARAM_POSITION = "position";
    private static final String PARAM_WEBLINK = "webLink";

    public static JSONObject toJson(LogoConfig logoConfig){
        if(logoConfig == null){
            return null;
        }
        JSONObject logoObject = new JSONObject();
        try {
            logoObject.putOpt(PARAM_IMAGE_FILE, logoConfig.getImageFile());
            // putOpt omits any setting whose value is null.
            logoObject.putOpt(PARAM_FADES, logoConfig.isFades());
            logoObject.putOpt(PARAM_MARGIN, logoConfig.getMargin());
            logoObject.putOpt(PARAM_POSITION, logoConfig.getPosition());
            logoObject.putOpt(PARAM_WEBLINK, logoConfig.getWebLink());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return logoObject;
    }

    public static LogoConfig fromJson(JSONObject logoConfig) throws JSONException {
        if (logoConfig == null) {
            return null;
        }
        // getString throws JSONException when the key is missing, so imageFile and webLink must
        // both be present.
        String image = logoConfig.getString(PARAM_IMAGE_FILE);
        // An absent fades means false; an absent margin or position stays null.
        boolean fades = logoConfig.has(PARAM_FADES) && logoConfig.getBoolean(PARAM_FADES);
        Integer margin = logoConfig.has(PARAM_MARGIN) ? logoConfig.getInt(PARAM_MARGIN) : null;
        String position = logoConfig.has(PARAM_POSITION) ? logoConfig.getString(PARAM_POSITION) : null;
        String link = logoConfig.getString(PARAM_WEBLINK);

        return new LogoConfig.Builder()
                .imageFile(image)
                .fades(fades)
                .margin(margin)
                .position(position)
                .webLink(link)
                .build();
    }
}
