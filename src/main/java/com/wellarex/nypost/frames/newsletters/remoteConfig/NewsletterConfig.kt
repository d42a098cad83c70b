/*
 * Gson model for one newsletter placement read from remote config: its section, position index, id
 * and frame params.
 */
package com.wellarex.nypost.frames.newsletters.remoteConfig

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.wellarex.nypost.frames.params.NewsletterInlineFrameParams

data class NewsletterConfig(
    @SerializedName("sectionId")
    val sectionId: String,
    @SerializedName("placementIndex")
    val placementIndex: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("newsletterFrame")
    val newsletterFrame: FrameParams
){
    /**
     * The cast runs on each read and throws ClassCastException if the deserialized frame is not a
     * NewsletterInlineFrameParams.
     */
    val newsletterFrameParams get() = newsletterFrame as NewsletterInlineFrameParams
}
