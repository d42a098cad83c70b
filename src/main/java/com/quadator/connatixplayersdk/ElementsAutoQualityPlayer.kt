/*
 * Player view that offers auto-quality selection and gives internal code access to the base view's
 * script queue, ad controllers, event listeners and teardown.
 */
package com.quadator.connatixplayersdk

import android.content.Context
import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException
import com.quadator.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import com.quadator.connatixplayersdk.external.models.EventType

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
            // An error record is queued only when onError is given, so a call without a handler
            // leaves the queue unchanged.
            jsConsoleListenerQueue.pendingCalls.add(QueuedCall(ElementsApiCallRecord(ElementsApiCommand.SET_AUTO_QUALITY, onError)))
        }
        val onAutoQualityCallback = AutoQualityCallback(onError, this)
        // The script call runs even without an error handler; AutoQualityCallback receives both
        // the handler and this player.
        evaluateScript(onAutoQualityCallback, "window.player.setAutoQuality();")
    }

    /**
     * Base API calls wait in the same queue as the others: the page answers in call order.
     */
    internal val consoleListenerQueue: ItemQueue
        get() = jsConsoleListenerQueue

    internal val adControllers: List<ImaAdController>
        get() = imaPlayerControllers

    internal fun listenFor(event: EventType) = addJsEventListener(event)

    internal fun remove(event: EventType) = removeJsEventListener(event)

    internal fun stop() = destroy()
}
