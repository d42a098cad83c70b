/*
 * Logs its message at ERROR level whenever it is constructed, even if it is never thrown.
 */
package com.quadator.connatixplayersdk.internal.omsdk

import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger

class OMServiceException(override val message: String): Exception(message) {
    init {
        Logger.log(LogLevel.ERROR, "OMService", message)
    }
}
