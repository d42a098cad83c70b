/*
 * Parses the JavaScript reply to a volume query as a Float for the caller's listener, then
 * dequeues the player's console listener queue.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.internal.JSResultListener

internal class GetVolumeResultListener(
    private val listener: GetVolumeListener,
    private val player: ConnatixPlayer
) : JSResultListener<String> {

    override fun onResult(result: String) {
        // A literal "null" reply reaches neither listener callback.
        if (result != "null") {

            // For example, "0.5" yields 0.5f, while "abc" throws and is reported as a cast error.
            try {
                listener.onResult(result.toFloat())
            } catch (e: Exception) {

                listener.onException(BaseAPIException.GetVolumeCastError("ConnatixPlayer", e))
            }
        }
        player.jsConsoleListenerQueue.dequeue()
    }
}
