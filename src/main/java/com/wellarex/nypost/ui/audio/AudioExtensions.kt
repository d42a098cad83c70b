/*
 * Bridges the app's Media model and the Android support media-session types. It builds
 * controllers, clears queues, converts a Media to a description and metadata back to a Media, and
 * reads metadata fields with fallbacks.
 */
package com.wellarex.nypost.ui.audio

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.Media

fun MediaBrowserCompat.createMediaController(
    context: Context,
    callback: MediaControllerCompat.Callback
): MediaControllerCompat? {
    // A controller is built from the session token only while connected; otherwise the result is
    // null.
    if (isConnected)
        return MediaControllerCompat(context, sessionToken).also {
            it.registerCallback(callback)
        }
    return null
}

/**
 * Returns null and removes nothing when the controller has no queue. Otherwise, each item is
 * removed by its description.
 */
fun MediaControllerCompat.clearQueue(): Unit? = this.queue?.forEach {
    this.removeQueueItem(it.description)
}

fun Media.mediaDescription() = with(MediaDescriptionCompat.Builder()) {
    setMediaUri(Uri.parse(this@mediaDescription.contentUrl))
    setMediaId(this@mediaDescription.id)
    setTitle(this@mediaDescription.title.text)
    setDescription(this@mediaDescription.description?.text)
    // The icon URI stays null when there is no thumbnail or the thumbnail has no url.
    setIconUri(this@mediaDescription.thumbnail?.url?.let { Uri.parse(it) })
    build()
}

val PlaybackStateCompat.isPlaying
    get() = this.state == PlaybackStateCompat.STATE_PLAYING

val MediaMetadataCompat.title
    get() = this.getText(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""

val MediaMetadataCompat.duration
    get() = this.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

val MediaMetadataCompat.mediaId
    get() = this.getText(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toString() ?: ""

val MediaMetadataCompat.mediaThumbnail
    get() = this.getText(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)?.toString()

val MediaMetadataCompat.mediaUri
    get() = this.getText(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.toString()

/**
 * Missing thumbnail or content URIs become empty strings, so the result always has a thumbnail
 * Image, possibly with an empty url.
 */
fun MediaMetadataCompat.toSKMedia() = Media().apply {
    id = mediaId
    thumbnail = Image().apply {
        url = mediaThumbnail ?: ""
    }
    title = Text().apply {
        text = this@toSKMedia.title.toString()
    }
    contentUrl = mediaUri ?: ""
    duration = this@toSKMedia.duration
}
