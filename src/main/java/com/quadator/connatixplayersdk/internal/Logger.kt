package com.quadator.connatixplayersdk.internal

/**
 * Log calls are accepted for any level and tag, then discarded.
 */
internal class Logger {
    companion object {
        internal fun log(logLevel: LogLevel, tag: String, message: String) {
            // Produces no output.
        }
    }
}
