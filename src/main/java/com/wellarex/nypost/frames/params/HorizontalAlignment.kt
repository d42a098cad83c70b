/*
 * Serializable left, center or right alignment, which Gson maps from lowercase JSON names such as
 * "center".
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class HorizontalAlignment : Serializable {
    @SerializedName("left")
    LEFT,

    @SerializedName("center")
    CENTER,

    @SerializedName("right")
    RIGHT
}
