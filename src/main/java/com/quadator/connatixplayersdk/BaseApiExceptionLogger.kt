package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

// Logs a BaseAPIException at error level when logging is enabled
val BaseApiExceptionLogger: (BaseAPIException) -> Unit = { exception ->
    val message = exception.message
    if (ErrorLogger.isEnabled) {
        // The message prints at ERROR level. Nothing prints while ErrorLogger is disabled.
        LogPrinter.print(LogLevel.ERROR, StringBuilder(), ' ', message, "InternalConnatixPlayer")
    }
}
