/*
 * Handles the JavaScript reply to setting macros by dequeuing the player's console listener queue,
 * and only when a listener was supplied.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.internal.JSResultListener

internal class SetMacrosResultListener(
    private val listener: SetMacrosListener?,
    private val player: ConnatixPlayer
) : JSResultListener<String> {
    override fun onResult(result: String) {
        if (listener != null) {
            player.jsConsoleListenerQueue.dequeue()
        }
    }
}
