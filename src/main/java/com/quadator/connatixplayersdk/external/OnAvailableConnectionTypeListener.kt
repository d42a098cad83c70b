/*
 * Implements UpdateConnectionTypeListener by overriding only onException, which logs the
 * exception's message at error level under the "ConnatixPlayer" tag.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.internal.LogLevel
import com.quadator.connatixplayersdk.internal.Logger
import com.quadator.connatixplayersdk.internal.extensions.UpdateConnectionTypeListener

internal class OnAvailableConnectionTypeListener :
    UpdateConnectionTypeListener {
    override fun onException(exception: BaseAPIException) {
        // A null message is logged as an empty string.
        Logger.log(LogLevel.ERROR, "ConnatixPlayer", exception.message ?: "")
    }
}
