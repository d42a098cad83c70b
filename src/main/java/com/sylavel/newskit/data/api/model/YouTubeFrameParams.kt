/*
 * Parameters for a YouTube frame: a required video id plus inline, autoplay and live flags,
 * layered on FrameParams with a copy constructor, equals and hashCode.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import java.util.Objects

open class YouTubeFrameParams : FrameParams {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, which includes
     * the copy constructor reading from.videoId.
     */
    lateinit var videoId: String
    @SerializedName("inline") var isInline: Boolean = false
    @SerializedName("autoplay") var isAutoplay: Boolean = false
    @SerializedName("live") var live: Boolean = false

    constructor() : super()

    constructor(from: YouTubeFrameParams) : super(from) {
        videoId = from.videoId
        isInline = from.isInline
        isAutoplay = from.isAutoplay
        live = from.live
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YouTubeFrameParams) return false
        if (!super.equals(other)) return false

        if (videoId != other.videoId) return false
        if (isInline != other.isInline) return false
        if (isAutoplay != other.isAutoplay) return false
        if (live != other.live) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 +
            Objects.hash(videoId, isInline, isAutoplay, live)
    }
}
