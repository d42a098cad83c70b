/*
 * Abstract base holding what every web-embed frame shares: an optional error HTML string and a
 * list of JavaScript configurations that outside code can read but only this class can assign.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.JavascriptConfig
import com.news.screens.models.base.FrameParams

abstract class WebEmbedFrameParams : FrameParams {
    var errorHTML: String? = null
    var injectedJsAndroid: List<JavascriptConfig>? = null
        private set

    constructor() : super()

    constructor(other: WebEmbedFrameParams) : super(other) {
        errorHTML = other.errorHTML
        // The list is rebuilt with a new JavascriptConfig per element, so the copy never shares
        // the source's list.
        injectedJsAndroid = other.injectedJsAndroid?.map { JavascriptConfig(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass lets two TwitterFrameParams match, but never a TwitterFrameParams
        // and an instance of another subclass.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WebEmbedFrameParams

        if (errorHTML != other.errorHTML) return false
        if (injectedJsAndroid != other.injectedJsAndroid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (errorHTML?.hashCode() ?: 0)
        result = 31 * result + (injectedJsAndroid?.hashCode() ?: 0)
        return result
    }
}
