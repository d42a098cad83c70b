package com.sylavel.newskit.ads

/**
 * Told whether a banner ad loaded.
 */
interface AdLoadListener {
    fun onSuccess()
    fun onError()
}
