package com.news.screens.util.time

/**
 * Provider for current timestamp.
 */
interface TimeProvider {

    /**
     * Default body, so implementers get wall-clock millis unless they override it.
     */
    fun getCurrentTimeMillis() = System.currentTimeMillis()
}
