package com.quadator.connatixplayersdk

import android.content.Context
import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException
import com.quadator.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.quadator.connatixplayersdk.external.models.ElementsConfig

/**
 * This player view adds a setAutoQuality command to BasePlayerView.
 */
class ElementsAutoQualityPlayer(
    context: Context,
    config: ElementsConfig,
    listener: ConnatixPlayerListener?
) : BasePlayerView(context, config, listener) {

    /**
     * Sets to auto quality of video
     */
    internal fun setAutoQuality(
        onError: ((ElementsAPIException) -> Unit)?
    ) {
        if (onError != null) {
            // A queue entry is recorded only when there is an onError callback to report to.
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(ElementsApiCallRecord(ElementsApiCommand.SET_AUTO_QUALITY, onError)))
        }
        val onAutoQualityCallback = AutoQualityCallback(onError, this)
        // The script's result is handled by AutoQualityCallback, which also receives this player.
        evaluateScript(onAutoQualityCallback, "window.player.setAutoQuality();")
    }
}
