/*
 * Static helpers that read strings as booleans; both return true only for "true" in any letter
 * case.
 */
package com.lansano.otpublishers.headless.Internal;

public abstract class BooleanStrings {

    // Delegates to Boolean#parseBoolean
    public static boolean parseBoolean(String str) {
        return Boolean.parseBoolean(str);
    }

    public static boolean isTrueString(String str) {
        if (Utils.isEmpty(str))
            return false;
        return "true".equalsIgnoreCase(str);
    }

}
