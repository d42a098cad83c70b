/*
 * Flushes the bridge's console listener queue for each console message it receives, but only when
 * a content retry callback was supplied.
 */
package com.quadator.connatixplayersdk

/**
 * Callback handler for JavaScript console listener events.
 */
internal class JsConsoleListenerCallback(
    private val onReceiveContentRetry: ((String) -> Unit)?,
    private val jsBridge: ElementsAutoQualityPlayer
):  (String) -> Unit {
    override fun invoke(message: String) {
        message.let {
            // The retry callback serves only as a switch here; the message text is not inspected.
            if (onReceiveContentRetry != null) {
                jsBridge.jsConsoleListenerQueue.flush()
            }
        }
    }
}
