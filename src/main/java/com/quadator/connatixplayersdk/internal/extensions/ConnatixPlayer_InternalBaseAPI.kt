package com.quadator.connatixplayersdk.internal.extensions

import com.quadator.connatixplayersdk.external.ConnatixPlayer
import com.quadator.connatixplayersdk.internal.JSResultListener
import com.quadator.connatixplayersdk.internal.jsapi.JSBaseAPI
import com.quadator.connatixplayersdk.internal.models.ConnectionType

/**
 * Update the device's connection type
 *
 *  @param type The current device's connection type.
 *  @param listener Callback listener which will notify of this method's completion
 */


fun ConnatixPlayer.updateConnectionType(type: ConnectionType, listener: UpdateConnectionTypeListener?) {
    // The entry is queued before the script is injected, and only when a listener exists.
    if (listener != null) {
        jsConsoleListenerQueue.enqueue(ConnatixPlayer.ConsoleListener(listener,type.value,))
    }
    injectJavascript(JSBaseAPI.updateConnectionType(type.value), object : JSResultListener<String> {
        override fun onResult(result: String) {
            // Dequeue only if something was enqueued, or another call's front entry is removed.
            listener?.let {
                jsConsoleListenerQueue.dequeue()
            }
        }
    })
}
