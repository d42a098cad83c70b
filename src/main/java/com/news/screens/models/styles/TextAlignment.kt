package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

/**
 * Horizontal alignment of a text.
 */
enum class TextAlignment {
    @SerializedName("left") Left,
    @SerializedName("center") Center,
    @SerializedName("right") Right
}
