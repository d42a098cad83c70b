package landaZo.common.api.model.logger

import android.util.Log

/**
 * How much the SDK logs, from everything to nothing; a message is sent when its own level is at
 * least the configured one.
 */
enum class OWLogLevel {
    Verbose,
    Medium,
    Error,
    None
}

/**
 * The level of an android.util.Log priority: verbose and debug are Verbose, info and warn
 * Medium, error and assert Error.
 */
fun Int.toOWLogLevel(): OWLogLevel = when (this) {
    Log.VERBOSE, Log.DEBUG -> OWLogLevel.Verbose
    Log.INFO, Log.WARN -> OWLogLevel.Medium
    else -> OWLogLevel.Error
}
