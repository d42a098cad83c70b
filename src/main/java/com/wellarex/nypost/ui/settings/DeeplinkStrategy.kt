/*
 * One action run for a deeplink; DeeplinkProcessor picks it and calls it.
 */
package com.wellarex.nypost.ui.settings

interface DeeplinkStrategy {
    fun process()
}
