package com.quadator.connatixplayersdk.internal.omsdk

/**
 * Told once an OMID ad session has started, so that friendly obstructions can be added to it.
 */
interface OMServiceListener {
    fun onStartAdSession()
}
