/*
 * Receives the JavaScript reply to setting quality, ignores its text, and dequeues the player's
 * console listener queue only when a listener was given.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.internal.JSResultListener

internal class SetQualityResultListener(
    private val listener: SetQualityListener?,
    private val player: ConnatixPlayer
) : JSResultListener<String> {
    override fun onResult(result: String) {
        if (listener != null) {
            player.jsConsoleListenerQueue.dequeue()
        }
    }
}
