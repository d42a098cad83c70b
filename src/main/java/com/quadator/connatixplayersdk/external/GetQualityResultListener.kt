/*
 * Turns the JavaScript reply to a quality query into a VideoQuality for the caller's listener, or
 * into an exception passed to the same listener.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.models.VideoQuality
import com.quadator.connatixplayersdk.internal.JSResultListener

internal class GetQualityResultListener(
    private val listener: GetQualityListener,
    private val player: ConnatixPlayer
) : JSResultListener<String> {
    override fun onResult(result: String) {
        // The literal text "null" skips parsing and goes to the playspace image story error.
        if (result != "null") {
            // A non-integer reply such as "1.5" makes toInt throw, and any throw from fromInt is
            // caught too; both become a cast error.
            try {
                listener.onResult(VideoQuality.fromInt(result.toInt()))
            } catch (e: Exception) {
                listener.onException(BaseAPIException.GetQualityCastError("ConnatixPlayer", e))
            }
        } else {
            listener.onException(BaseAPIException.GetQualityPlayspaceImageStoryError("ConnatixPlayer"))
        }

        // Runs on every path, so each reply advances the queue.
        player.jsConsoleListenerQueue.dequeue()
    }
}
