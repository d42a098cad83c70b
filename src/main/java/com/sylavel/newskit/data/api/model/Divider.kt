package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A divider line drawn by a frame: its colour (or colour style id), width in dp and stroke type.
 */
open class Divider : Serializable {
    var color: String? = null
    var colorID: String? = null
    var width: Int? = null
    var type: Type? = null

    constructor()

    constructor(from: Divider) {
        color = from.color
        colorID = from.colorID
        width = from.width
        type = from.type
    }

    enum class Type {
        @SerializedName("solid") SOLID,
        @SerializedName("dashed") DASHED,
        @SerializedName("dotted") DOTTED
    }
}
