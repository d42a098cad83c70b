/*
 * Passes a script result on, mapping the text "null" to null, then removes the first
 * jsConsoleListenerQueue entry.
 */
package com.quadator.connatixplayersdk

internal class JsResultCallback(private val resultCallback: (String?) -> Unit, private val webView:BasePlayerView) : (String) -> Unit {

    override fun invoke(result: String) {
        if (result != "null") {
            resultCallback(result)
        } else {
            resultCallback(null)
        }

        webView.jsConsoleListenerQueue.removeFirst()
    }

}
