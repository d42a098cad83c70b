package com.quadator.connatixplayersdk.internal

import android.util.Log

/**
 * Writes SDK log entries to the Android log under the caller's tag.
 */
internal class Logger {
    companion object {
        internal fun log(level: LogLevel, tag: String, msg: String) {
            when (level) {
                LogLevel.DEBUG -> Log.d(tag, "${level.label} $msg")
                LogLevel.ERROR -> Log.e(tag, "${level.label} $msg")
            }
        }
    }
}
