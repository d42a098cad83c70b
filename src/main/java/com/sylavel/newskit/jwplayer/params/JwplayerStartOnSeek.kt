/*
 * Start-on-seek choices for ad rules, read from "none" or "pre" in JSON.
 */
package com.sylavel.newskit.jwplayer.params

import com.google.gson.annotations.SerializedName

enum class JwplayerStartOnSeek {
    @SerializedName("none")
    NONE,
    @SerializedName("pre")
    PRE
}
