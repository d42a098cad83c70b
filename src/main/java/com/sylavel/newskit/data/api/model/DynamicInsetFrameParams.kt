/*
 * Holds an inset frame that can carry web view, image and body params, each of which may be null.
 * The copy constructor builds fresh nested params, and equals and hashCode add the three nested
 * values to the base comparison.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.frames.BodyFrameParams
import java.util.Objects

open class DynamicInsetFrameParams : FrameParams {

    var webview: WebViewFrameParams? = null
    var image: ImageFrameParams? = null
    var body: BodyFrameParams? = null

    constructor() : super() {
    }

    /**
     * Each non-null nested params is rebuilt through its own copy constructor, so the copy does
     * not share those top-level objects with the source. Null stays null.
     */
    constructor(from: DynamicInsetFrameParams) : super(from) {
        this.webview = from.webview?.let { WebViewFrameParams(it) }
        this.image = from.image?.let { ImageFrameParams(it) }
        this.body = from.body?.let { BodyFrameParams(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicInsetFrameParams) return false
        if (!super.equals(other)) return false

        if (webview != other.webview) return false
        if (image != other.image) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(webview, image, body)
    }
}
