/*
 * Converts between the app's Media model, the support library's MediaDescriptionCompat and
 * ExoPlayer's MediaItem, so one track can be described to the media session and also played by the
 * player. A Media becomes a description whose extras bundle carries the first ad request URL under
 * AUDIO_AD_URL. toMediaItem reads that key back to set the item's ad tag, and copies the title,
 * description, extras and artwork into the item's metadata. The reverse conversion rebuilds a
 * description from an item's metadata, and a short overload builds one from only a URI, id and
 * title. The class keeps no state.
 */
package com.sylavel.newskit.audio.api

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.util.MimeTypes
import com.sylavel.newskit.data.api.model.Media

open class MediaModelTransformImpl : MediaModelTransform {

    companion object {
        /**
         * Key under which the ad URL travels in the description extras; toMediaItem reads it back
         * with this same key.
         */
        const val AUDIO_AD_URL = "AUDIO_Ad_URL"
    }

    /**
     * Converts Media data model to MediaDescriptionCompat. The data contained in these models are used
     * to attach metadata to audio being played or queued.
     */
    override fun toMediaDescription(media: Media) : MediaDescriptionCompat {
        val mediaDescription = MediaDescriptionCompat.Builder()

        val mediaUri = Uri.parse(media.contentUrl)
        mediaDescription.setMediaUri(mediaUri)
        // The content URL is also the media id, so two Media with the same URL get the same id.
        media.contentUrl.run { mediaDescription.setMediaId(this) }
        mediaDescription.setTitle(media.title.text)
        mediaDescription.setDescription(media.description?.text)

            // An icon URI is set only when both the thumbnail and its URL are present.
            media.thumbnail?.url?.let {
                val bitmapUri = Uri.parse(it)
                mediaDescription.setIconUri(bitmapUri)
            }

            // The bundle is attached in every case; with adRequestUrls null or empty the key holds
            // null, and with ["a", "b"] it holds "a".
            val extras = Bundle()
            extras.putString(
                AUDIO_AD_URL, media.adRequestUrls?.firstOrNull()
            )
            mediaDescription.setExtras(extras)

        return mediaDescription.build()
    }

    /**
     * Converts MediaDescriptionCompat to MediaItem. MediaItem is used by [Player],
     * to inform parties about changes in playback state, metadata, playback progress, etc.
     */
    override fun toMediaItem(description: MediaDescriptionCompat) : MediaItem {
        val builder = MediaItem.Builder().apply {
            setUri(description.mediaUri)

            // The ad tag is set only when the extras hold a non-null string under AUDIO_AD_URL;
            // the ad URL also stays in the metadata extras.
            if (description.extras?.getString(AUDIO_AD_URL) != null) {
                setAdTagUri(description.extras?.getString(AUDIO_AD_URL)?.let { Uri.parse(it) })
            }

            description.mediaId?.let { id -> setMediaId(id) }

            val metadata = MediaMetadata.Builder()
                .setTitle(description.title)
                .setDescription(description.description)
                .setExtras(description.extras)
                .setArtworkUri(description.iconUri)
                .build()

            setMediaMetadata(metadata)
            // Every item gets the same unspecified audio MIME type, whatever the URI points at.
            setMimeType(MimeTypes.AUDIO_UNKNOWN)
        }
        return builder.build()
    }

    /**
     * Converts MediaItem to MediaDescriptionCompat. MediaDescription is used to describe audio player source.
     */
    override fun toMediaDescription(mediaItem: MediaItem): MediaDescriptionCompat {
        val builder = MediaDescriptionCompat.Builder().apply {
            // localConfiguration is null for an item built without a URI, and the description then
            // has no media URI.
            setMediaUri(mediaItem.localConfiguration?.uri)
            setMediaId(mediaItem.mediaId)
            setTitle(mediaItem.mediaMetadata.title)
            // toMediaItem never sets a subtitle, so items made there come back here with a null
            // subtitle.
            setSubtitle(mediaItem.mediaMetadata.subtitle)
            setDescription(mediaItem.mediaMetadata.description)
            setExtras(mediaItem.mediaMetadata.extras)
            setIconUri(mediaItem.mediaMetadata.artworkUri)
        }
        return builder.build()
    }


    /**
     * No extras are attached, so toMediaItem adds no ad tag for a description built here.
     */
    override fun toMediaDescription(uri: Uri, id: String, title: String?) : MediaDescriptionCompat =
        MediaDescriptionCompat.Builder().setMediaUri(uri).setMediaId(id).setTitle(title).build()
}
