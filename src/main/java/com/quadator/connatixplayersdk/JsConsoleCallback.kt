/*
 * On each console message, removes the head of the container's jsConsoleListenerQueue, but only
 * when a callback was supplied.
 */
package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

class JsConsoleCallback(
    private val callback: ((BaseAPIException) -> Unit)?,
    private val container: BasePlayerView

) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback?.let {
            container.jsConsoleListenerQueue.removeFirst()
        }
    }

}
