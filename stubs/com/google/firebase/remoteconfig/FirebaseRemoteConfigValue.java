// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served by any registry here): no server; defaults and fetched values are returned as set.
package com.google.firebase.remoteconfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** One value as text, with where it came from; read as another type it is converted. */
public final class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    /**
     * Here this is a final class built with a package-private constructor, whereas Firebase
     * declares FirebaseRemoteConfigValue as an interface; the conversions below return the same
     * results as Firebase's.
     */
    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public String asString() {
        return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? "" : value;
    }

    public boolean asBoolean() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.US)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            case "0": case "false": case "f": case "no": case "n": case "off": case "":
                return false;
            default:
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
        }
    }

    public long asLong() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public double asDouble() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }

    public byte[] asByteArray() {
        return asString().getBytes(StandardCharsets.UTF_8);
    }
}
