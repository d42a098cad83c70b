/*
 * Holds a gradient read from JSON: an identifier, color strings, an optional corner radius and a
 * direction. Gson maps the camel-case names onto the enum constants, and getOrientation turns them
 * into Android GradientDrawable orientations one to one.
 */
package com.news.screens.models.styles

import android.graphics.drawable.GradientDrawable
import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

class GradientStyle: Serializable, Verifiable {
    enum class Orientation {
        @SerializedName("topToBottom")          TOP_BOTTOM,
        @SerializedName("topRightToBottomLeft") TR_BL,
        @SerializedName("rightToLeft")          RIGHT_LEFT,
        @SerializedName("bottomRightToTopLeft") BR_TL,
        @SerializedName("bottomToTop")          BOTTOM_TOP,
        @SerializedName("bottomLeftToTopRight") BL_TR,
        @SerializedName("leftToRight")          LEFT_RIGHT,
        @SerializedName("topLeftToBottomRight") TL_BR
    }

    lateinit var identifier: String
    /**
     * The getter is renamed on the JVM because the property's default getter and getOrientation()
     * below would both be no-argument methods named getOrientation.
     */
    @get:JvmName("getOrientationValue")
    var orientation: Orientation? = Orientation.TOP_BOTTOM
    lateinit var colors: List<String>
    var cornerRadius: Float? = 0f

    /**
     * A null orientation falls to the else branch and yields TOP_BOTTOM, the same as the field's
     * default.
     */
    fun getOrientation(): GradientDrawable.Orientation {
        return when (orientation) {
            Orientation.BOTTOM_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
            Orientation.TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
            Orientation.LEFT_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
            Orientation.RIGHT_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
            Orientation.TL_BR -> GradientDrawable.Orientation.TL_BR
            Orientation.BR_TL -> GradientDrawable.Orientation.BR_TL
            Orientation.TR_BL -> GradientDrawable.Orientation.TR_BL
            Orientation.BL_TR -> GradientDrawable.Orientation.BL_TR
            else -> GradientDrawable.Orientation.TOP_BOTTOM
        }
    }
}
