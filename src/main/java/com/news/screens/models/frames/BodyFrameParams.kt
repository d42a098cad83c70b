package com.news.screens.models.frames

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class BodyFrameParams : FrameParams {
    /**
     * Reading body before it is assigned throws, so the copy constructor, equals and hashCode all
     * need it set first.
     */
    lateinit var body: Text
    var verticalAlignment: VerticalAlignment? = null

    /**
     * Gson reads and writes these as the lowercase names "top", "center" and "bottom".
     */
    enum class VerticalAlignment {
        @SerializedName("top")
        TOP,
        @SerializedName("center")
        CENTER,
        @SerializedName("bottom")
        BOTTOM
    }

    constructor() : super()

    /**
     * Copy constructor
     */
    constructor(from: BodyFrameParams) : super(from) {
        // A new Text is built from the source, so the copy does not share the same body object.
        body = Text(from.body)
        verticalAlignment = from.verticalAlignment
    }

    /**
     * Equals method to determine equality of params
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BodyFrameParams) return false
        // Check base case
        if (!super.equals(other)) return false

        // At this point we know the other object is a BodyFrameParams, parent has been checked, and
        // this is no longer our responsibility.
        val params: BodyFrameParams = other as BodyFrameParams

        // Check Body
        if (body != params.body) return false
        // Check verticalAlignment
        if (verticalAlignment != params.verticalAlignment) return false
        // All good
        return true
    }

    /**
     * Hash code implementation to follow [equals]
     */
    override fun hashCode(): Int {

        // The fields mixed in here must match the ones equals compares. A null alignment adds 0.
        var result = super.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + (verticalAlignment?.hashCode() ?: 0)
        return result
    }
}
