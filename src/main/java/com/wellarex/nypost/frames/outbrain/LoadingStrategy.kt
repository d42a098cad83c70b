/*
 * Base for frame loaders, exposing url, context and a trigger type fixed at null.
 */
package com.wellarex.nypost.frames.outbrain

import android.content.Context

sealed class LoadingStrategy constructor(val url: String?, val context: Context) {
    abstract fun startLoading()
    val screenTriggerEventType : Int? = null
    abstract fun pause()
}
