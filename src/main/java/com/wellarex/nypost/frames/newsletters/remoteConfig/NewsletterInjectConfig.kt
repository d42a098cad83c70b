/*
 * Gson root model for the newsletter remote-config JSON: the list of placements plus one shared
 * style.
 */
package com.wellarex.nypost.frames.newsletters.remoteConfig

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Style

data class NewsletterInjectConfig(
    @SerializedName("newsletterConfigList")
    val newsletterConfigList: List<NewsletterConfig>,
    @SerializedName("style")
    val style: Style
)
