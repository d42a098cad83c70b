// Stand-in for the OneTrust-style headless consent SDK (com.lansano.otpublishers.headless.Public, not served by any registry here): no consent server; consent per SDK id is kept in preferences and changed in a plain preference-center dialog, which names each id as the stand-ins' data (consent.json) does.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServers;

/**
 * Consent per SDK id, kept in preferences: 1 given, 0 refused. The app's audience is under an
 * opt-out rule, so an id the user has not decided on counts as given. Every id the app asks about
 * is listed in the preference center, where the user can allow all, reject all or confirm single
 * choices. After each change the IAB US privacy string ("1" version, "Y" notice given, then "Y"
 * if any SDK is refused, "N" LSPA) is written to the default preferences under
 * IABUSPrivacy_String, where the app reads it.
 */
public final class OTPublishersHeadlessSDK {
    private static final String TAG = "OTPublishersHeadlessSDK";
    private static final String KNOWN_IDS = "known_sdk_ids";
    private static int logLevel = -1;

    private final Context context;
    private final SharedPreferences prefs;
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();
    /** The name of each SDK id, from the domain's data that start reads. */
    private final Map<String, String> names = new HashMap<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("ot_headless_consent", Context.MODE_PRIVATE);
    }

    public static void enableOTSDKLog(int level) {
        logLevel = level;
    }

    /**
     * No consent server is asked: the names come from consent.json in the stand-ins' data (StandInServers.DATA_PROPERTY,
     * else stubs/standin/data); the callback hears of success on the main thread.
     */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         Object sdkParams, OTCallback callback) {
        log("startSDK " + storageLocation + " " + domainIdentifier + " " + languageCode);
        try {
            String data = new String(Files.readAllBytes(Paths.get(System.getProperty(StandInServers.DATA_PROPERTY, "stubs/standin/data"),
                    "consent.json")), StandardCharsets.UTF_8);
            for (JsonElement sdk : JsonParser.parseString(data).getAsJsonArray()) {
                names.put(sdk.getAsJsonObject().get("id").getAsString(), sdk.getAsJsonObject().get("name").getAsString());
            }
        } catch (Exception e) {
            log("no consent data: " + e);
        }
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "SDK started with the consent kept on this device")));
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /** 1 if consent is given for the SDK id, 0 if refused. */
    public int getConsentStatusForSDKId(String sdkId) {
        Set<String> known = new HashSet<>(prefs.getStringSet(KNOWN_IDS, new HashSet<>()));
        if (known.add(sdkId)) {
            prefs.edit().putStringSet(KNOWN_IDS, known).apply();
        }
        return prefs.getInt(sdkId, 1);
    }

    /** Shows the preference center over the activity. */
    public void showPreferenceCenterUI(AppCompatActivity activity) {
        List<String> ids = new ArrayList<>(new TreeSet<>(prefs.getStringSet(KNOWN_IDS, new HashSet<>())));
        String[] labels = new String[ids.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = names.getOrDefault(ids.get(i), ids.get(i));
        }
        boolean[] checked = new boolean[ids.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = getConsentStatusForSDKId(ids.get(i)) > 0;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMultiChoiceItems(labels, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("Allow all", (d, which) -> {
                    setAll(ids, 1);
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterAcceptAll();
                    }
                    dismissed("preferenceCenterAcceptAll");
                })
                .setNegativeButton("Reject all", (d, which) -> {
                    setAll(ids, 0);
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterRejectAll();
                    }
                    dismissed("preferenceCenterRejectAll");
                })
                .setNeutralButton("Confirm my choices", (d, which) -> {
                    SharedPreferences.Editor editor = prefs.edit();
                    for (int i = 0; i < checked.length; i++) {
                        editor.putInt(ids.get(i), checked[i] ? 1 : 0);
                    }
                    editor.commit();
                    writeUsPrivacyString();
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterConfirmChoices();
                    }
                    dismissed("preferenceCenterConfirmChoices");
                })
                .setOnCancelListener(d -> dismissed("preferenceCenterClose"))
                .create();
        dialog.show();
        OTUIDisplayReason reason = new OTUIDisplayReason("Preference center shown on request");
        for (OTEventListener listener : listeners) {
            listener.onShowPreferenceCenter(reason);
        }
    }

    private void setAll(List<String> ids, int status) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String id : ids) {
            editor.putInt(id, status);
        }
        editor.commit();
        writeUsPrivacyString();
    }

    private void dismissed(String interactionType) {
        for (OTEventListener listener : listeners) {
            listener.onHidePreferenceCenter();
        }
        for (OTEventListener listener : listeners) {
            listener.allSDKViewsDismissed(interactionType);
        }
    }

    private void writeUsPrivacyString() {
        boolean anyRefused = false;
        for (String id : prefs.getStringSet(KNOWN_IDS, new HashSet<>())) {
            anyRefused |= prefs.getInt(id, 1) == 0;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("IABUSPrivacy_String", anyRefused ? "1YYN" : "1YNN").apply();
    }

    private static void log(String message) {
        if (logLevel >= 0) {
            Log.d(TAG, message);
        }
    }
}
