package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.internal.LogLevel

// Logs a BaseAPIException at error level when logging is enabled
val BaseApiExceptionLogger: (BaseAPIException) -> Unit = { exception ->
    val message = exception.message
    if (DebugFlags.enabled) {
        // The message prints at ERROR level. Nothing prints while debug logging is off.
        ErrorLogger.logError(LogLevel.ERROR, StringBuilder(), ' ', message, "InternalConnatixPlayer")
    }
}
