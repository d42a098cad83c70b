package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

/**
 * A scroll effect of a frame.
 */
enum class EffectType {
    @SerializedName("parallax") PARALLAX,
    @SerializedName("fixed") FIXED
}
