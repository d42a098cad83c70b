/*
 * Appends the level label, the separator and the message to the caller's builder, so any text
 * already in it leads the line, then logs the whole builder at debug priority.
 */
package com.quadator.connatixplayersdk;

import android.util.Log;
import com.quadator.connatixplayersdk.internal.LogLevel;

public abstract class DebugLogger {

    public static void logDebug(LogLevel level, StringBuilder stringBuilder, char separator, String message, String tag){
        stringBuilder.append(level.getLabel());
        stringBuilder.append(separator);
        stringBuilder.append(message);
        Log.d(tag, stringBuilder.toString());
    }
}
