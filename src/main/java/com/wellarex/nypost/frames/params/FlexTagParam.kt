/*
 * Tag settings read by Gson, with getters that pick among fallbacks and drop unusable padding, so
 * callers see one value or null.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * JSON keys differ from some property names, e.g. "backgroundColorID" fills backgroundColor.
 */
class FlexTagParam(@SerializedName("text") val tagText: Text? = null,
                   @SerializedName("slanted") val slanted: Boolean = false,
                   @SerializedName("backgroundColorID") val backgroundColor: String? = null,
                   @SerializedName("borderColorID") val borderColor: String? = null,
                   @SerializedName("image") private val image: Image? = null,
                   @SerializedName("sportsPlusImage") private val sportsPlusImage: Image? = null,
                   @SerializedName("inlineTextImage") val inlineTextImage: Image? = null,
                   @SerializedName("tagPadding") private var tagPadding: Padding? = null) : Serializable {

    val flexTagImage: Image? get() {
        // First non-null wins: image, then sportsPlusImage, then inlineTextImage.
        return image ?: sportsPlusImage ?: inlineTextImage
    }

    val backgroundColorId: String? get() {
        // An explicit background color overrides the one in the text's style.
        return backgroundColor ?: tagText?.textStyle?.backgroundColorID
    }

    /**
     * Zero or negative sides become null, e.g. left 0 gives null and left 6 gives 6.
     */
    val leftPadding: Int? get() = tagPadding?.left?.takeIf { it > 0 }

    val rightPadding: Int? get() = tagPadding?.right?.takeIf { it > 0 }

    val topPadding: Int? get() = tagPadding?.top?.takeIf { it > 0 }

    val bottomPadding: Int? get() = tagPadding?.bottom?.takeIf { it > 0 }

}
