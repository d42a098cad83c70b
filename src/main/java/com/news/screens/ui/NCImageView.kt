package com.news.screens.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image

/**
 * An image view that places its image by fill mode and alignment.
 */
open class NCImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    enum class FillMode {
        @SerializedName("cover") COVER,
        @SerializedName("fit") FIT
    }

    enum class VerticalAlignment {
        @SerializedName("top") TOP,
        @SerializedName("center") CENTER,
        @SerializedName("bottom") BOTTOM
    }

    enum class HorizontalAlignment {
        @SerializedName("left") LEFT,
        @SerializedName("center") CENTER,
        @SerializedName("right") RIGHT
    }

    var fillMode: FillMode? = null
        set(value) {
            field = value
            applyScaleType()
        }

    var verticalAlignment: VerticalAlignment? = null
        set(value) {
            field = value
            applyScaleType()
        }

    var horizontalAlignment: HorizontalAlignment? = null
        set(value) {
            field = value
            applyScaleType()
        }

    /**
     * Takes the image's fill mode and alignments; called before its load starts.
     */
    fun applyImageParams(image: Image) {
        fillMode = image.fillMode
        verticalAlignment = image.verticalAlignment
        horizontalAlignment = image.horizontalAlignment
    }

    /**
     * Cover crops to fill the view, fit shows the whole image; a start or end alignment pins it there.
     */
    private fun applyScaleType() {
        scaleType = when (fillMode) {
            FillMode.FIT -> when {
                verticalAlignment == VerticalAlignment.TOP || horizontalAlignment == HorizontalAlignment.LEFT -> ScaleType.FIT_START
                verticalAlignment == VerticalAlignment.BOTTOM || horizontalAlignment == HorizontalAlignment.RIGHT -> ScaleType.FIT_END
                else -> ScaleType.FIT_CENTER
            }
            else -> ScaleType.CENTER_CROP
        }
    }
}
