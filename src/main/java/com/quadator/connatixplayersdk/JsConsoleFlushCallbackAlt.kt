/*
 * Same as the other flush callback but for a JsConsolePlayer: on any page result it pops the
 * oldest queued record when a callback exists.
 */
package com.quadator.connatixplayersdk

internal class JsConsoleFlushCallbackAlt(private val callback: ((String) -> Unit)?, private val player: JsConsolePlayer) :
    (String) -> Unit {
    override fun invoke(ignored: String) {
        if (callback != null) {
            this.player.jsConsoleListenerQueue.removeFirst()
        }
    }
}
