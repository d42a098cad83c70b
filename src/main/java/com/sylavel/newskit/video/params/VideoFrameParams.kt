package com.sylavel.newskit.video.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

/**
 * Editable parameters for a video frame; the copy constructor gives a duplicate its own Image and
 * Text instances.
 */
open class VideoFrameParams : FrameParams {

    /**
     * URL of the video to render
     */
    var url: String? = null

    /**
     * Thumbnail image of the video
     */
    var thumbnail: Image? = null

    /**
     * Text description of the Video
     */
    var description: Text? = null

    /**
     * Value to determine if video is inline
     */
    var isInline: Boolean = false

    /**
     * Value to determine if video autoplay's on loading
     */
    var isAutoPlay: Boolean = false


    constructor()

    constructor(from: VideoFrameParams) : super(from) {
        url = from.url
        // Constructs new Image and Text objects so the copy does not share them with the source;
        // null stays null.
        thumbnail = from.thumbnail?.let { Image(it) }
        description = from.description?.let { Text(it) }
        isInline = from.isInline
        isAutoPlay = from.isAutoPlay
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoFrameParams) return false

        // Two params are equal only when the FrameParams fields also match, so the hashCode
        // includes super.hashCode().
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (thumbnail != other.thumbnail) return false
        if (description != other.description) return false
        if (isInline != other.isInline) return false
        if (isAutoPlay != other.isAutoPlay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Combines the parent hash with the five fields compared in equals, keeping equal objects
        // on equal hashes.
        result = 31 * result + Objects.hash(url, thumbnail, description, isInline, isAutoPlay)
        return result
    }
}
