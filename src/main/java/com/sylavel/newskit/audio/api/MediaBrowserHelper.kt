package com.sylavel.newskit.audio.api

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat

/**
 * Builds browsers connecting to the audio service.
 */
interface MediaBrowserHelper {
    val componentName: ComponentName
    fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat
}
