/*
 * process asks selectStrategy for a new strategy on every call and runs it.
 */
package com.wellarex.nypost.ui.settings

abstract class DeeplinkProcessor {

    fun process() {
        strategy.process()
    }

    abstract fun selectStrategy(): DeeplinkStrategy

    private val strategy: DeeplinkStrategy
        get() = selectStrategy()
}
