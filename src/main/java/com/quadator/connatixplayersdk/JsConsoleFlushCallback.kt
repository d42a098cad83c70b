/*
 * Once the page answers, removes the player's oldest queued call record if a callback exists; the
 * result is ignored.
 */
package com.quadator.connatixplayersdk

internal class JsConsoleFlushCallback(private val callback: ((String) -> Unit)?, private val player: ElementsAutoQualityPlayer) :
    (String) -> Unit {
    override fun invoke(ignored: String) {
        if (callback != null) {
            this.player.jsConsoleListenerQueue.removeFirst()
        }
    }
}
