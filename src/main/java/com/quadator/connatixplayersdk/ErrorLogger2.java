package com.quadator.connatixplayersdk;

import android.util.Log;

/**
 * Always logs at error priority, whatever the level. Existing builder text prefixes the line, and
 * the builder keeps the appended text.
 */
public abstract class ErrorLogger2 {

    public static void logError(LogLevel2 level, StringBuilder stringBuilder, char c, String message, String tag){
        stringBuilder.append(level.getLabel());
        stringBuilder.append(c);
        stringBuilder.append(message);
        Log.e(tag, stringBuilder.toString());
    }
}
