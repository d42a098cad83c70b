/*
 * Points a MediaBrowserCompat at the configured browser service, AudioService by default. It
 * builds a new ComponentName on each access and passes no root hints.
 */
package com.sylavel.newskit.audio.api

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import com.sylavel.newskit.audio.app.AudioService

open class MediaBrowserHelperImpl(
    protected val context: Context,
    protected val serviceClass: Class<out MediaBrowserServiceCompat> = AudioService::class.java
) : MediaBrowserHelper {

    override val componentName: ComponentName
        get() = ComponentName(context, serviceClass)

    /**
     * The browser is returned unconnected; the caller must call connect().
     */
    override fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat =
        MediaBrowserCompat(context, componentName, connectionCallback, null)
}
