// Replacement for the EasyPrefs library (com.pixplicity.easyprefs, not served by any registry here):
// static access to one SharedPreferences file, chosen once through Prefs.Builder.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public final class Prefs {

    private static SharedPreferences prefs;

    private Prefs() {
    }

    private static SharedPreferences getPreferences() {
        if (prefs == null) {
            throw new IllegalStateException("Prefs class not initialized, call Prefs.Builder().build() first");
        }
        return prefs;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return getPreferences().getStringSet(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putStringSet(String key, Set<String> value) {
        getPreferences().edit().putStringSet(key, value).apply();
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public static final class Builder {
        private Context context;
        private String prefsName;
        private int mode = -1;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new IllegalStateException("Context not set, please set context before building the Prefs instance.");
            }
            if (useDefault) {
                // With the default file chosen, this stub ignores any mode set on the builder and
                // opens that file as getDefaultSharedPreferences does; EasyPrefs instead opens the
                // package name plus "_preferences" with the builder's mode.
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
                return;
            }
            String name = prefsName != null && !prefsName.isEmpty() ? prefsName : context.getPackageName();
            prefs = context.getSharedPreferences(name, mode == -1 ? Context.MODE_PRIVATE : mode);
        }
    }
}
