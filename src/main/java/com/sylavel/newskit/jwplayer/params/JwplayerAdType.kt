/*
 * Ad formats an ad block can name, each mapped by Gson to a lowercase JSON string.
 */
package com.sylavel.newskit.jwplayer.params

import com.google.gson.annotations.SerializedName

enum class JwplayerAdType {
    @SerializedName("ima")
    IMA,
    @SerializedName("ima_vmap")
    IMA_VMAP,
    @SerializedName("vmap")
    VMAP,
    @SerializedName("vast")
    VAST
}
