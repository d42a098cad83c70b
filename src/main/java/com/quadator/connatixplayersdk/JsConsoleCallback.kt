package com.quadator.connatixplayersdk

import kotlin.jvm.functions.Function1

class JsConsoleCallback(
    private val callback: ((String) -> Unit)?,
    private val container: BasePlayerView

) : Function1<String, Unit> {
    /**
     * Acts only when a callback was supplied, and the message is not passed on from here.
     */
    override fun invoke(p1: String) {
        callback?.let {
            container.jsConsoleListenerQueue.removeFirst()
        }
    }

}
