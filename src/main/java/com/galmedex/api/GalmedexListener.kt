package com.galmedex.api

/**
 * Told when the monitor finds that a captured ad was blocked.
 */
fun interface GalmedexListener {
    fun onAdBlocked()
}
