/*
 * Advances the host's jsConsoleListenerQueue on each invocation, but only when a non-null callback
 * was supplied.
 */
package com.quadator.connatixplayersdk

internal class ConsoleListenerCallback(private val callback: ((String) -> Unit)?,private val host: ElementsAutoQualityPlayer) : (String) -> Unit {
    override operator fun invoke(arg: String) {

        if (callback != null) {
            host.jsConsoleListenerQueue.processNext()
        }

    }

}
