/*
 * Frame parameters for an embedded player: the video list, inline and autoplay flags, and optional
 * ads, added on top of the base FrameParams. The copy constructor builds a new list that holds the
 * same video objects and makes a separate ads copy. equals adds these fields to the base check.
 */
package com.sylavel.newskit.jwplayer.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

import java.util.Objects

open class JwplayerFrameParams: FrameParams {

    lateinit var videos: List<JwplayerVideo>
    @SerializedName("inline")
    var isInline: Boolean = false
    @SerializedName("autoplay")
    var isAutoplay: Boolean = false
    var ads: JwplayerAds? = null

    constructor() : super()

    constructor(from: JwplayerFrameParams) : super(from) {
        isInline = from.isInline
        isAutoplay = from.isAutoplay
        // Throws if the source's videos were never set.
        videos = from.videos.toList()
        ads = from.ads?.let { JwplayerAds(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JwplayerFrameParams) return false
        if (!super.equals(other)) return false

        if (isInline != other.isInline) return false
        if (isAutoplay != other.isAutoplay) return false
        if (videos != other.videos) return false
        if (ads != other.ads) return false

        return true
    }

    override fun hashCode(): Int {
        // ads is left out of the hash, so objects that differ only in ads share a hash, while
        // objects that are equal still hash alike.
        var result = super.hashCode()
        result = 31 * result + Objects.hash(isInline, isAutoplay, videos)
        return result
    }

}
