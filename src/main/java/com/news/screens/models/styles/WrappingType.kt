package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

/**
 * A frame either wraps around others or can be wrapped.
 */
enum class WrappingType : Wrappables {
    @SerializedName("wrapping") WRAPPING,
    @SerializedName("wrappable") WRAPPABLE
}
