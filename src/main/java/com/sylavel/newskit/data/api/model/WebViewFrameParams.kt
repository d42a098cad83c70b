/*
 * Holds the settings for a frame that shows web content: the content string with flags for HTML
 * and base64 form, scrolling, a base URL, web settings, injected JavaScript configs and an
 * optional overlay. The copy constructor copies field by field, and equals and hashCode first
 * defer to FrameParams and then add this class's own fields, so the two stay in step. The nested
 * overlay class keeps nullable values and supplies defaults through its read-only getters.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.WebSettings
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class WebViewFrameParams : FrameParams {
    var value: String? = null
    @SerializedName("asHtml") var isAsHtml: Boolean = false
    var isBase64Encoded: Boolean = false
    var isScrollable: Boolean = false
    @SerializedName("baseURL") var baseUrl: String? = null
    var webSettings: WebSettings? = null
    var injectedJsAndroid: List<JavascriptConfig> = emptyList()
    var userInteractionOverlay: UserInteractionOverlay? = null

    constructor() : super()

    /**
     * Only references are copied, so the new instance shares webSettings, the injectedJsAndroid
     * list and the overlay object with the source.
     */
    constructor(from: WebViewFrameParams) : super(from) {
        value = from.value
        isAsHtml = from.isAsHtml
        isBase64Encoded = from.isBase64Encoded
        isScrollable = from.isScrollable
        baseUrl = from.baseUrl
        webSettings = from.webSettings
        injectedJsAndroid = from.injectedJsAndroid
        userInteractionOverlay = from.userInteractionOverlay
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewFrameParams) return false
        // FrameParams fields must match before any local field is compared; the is check above
        // also lets subclass instances through.
        if (!super.equals(other)) return false

        if (value != other.value) return false
        if (isAsHtml != other.isAsHtml) return false
        if (isBase64Encoded != other.isBase64Encoded) return false
        if (isScrollable != other.isScrollable) return false
        if (webSettings != other.webSettings) return false
        if (injectedJsAndroid != other.injectedJsAndroid) return false
        if (userInteractionOverlay != other.userInteractionOverlay) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the superclass hash with the same local fields that equals compares, so objects
        // that are equal also hash equally.
        return super.hashCode() * 31 +
            Objects.hash(
                value,
                isAsHtml,
                isBase64Encoded,
                isScrollable,
                webSettings,
                injectedJsAndroid,
                userInteractionOverlay
            )
    }

    /**
     * Every value here is nullable, so a missing JSON field stays null, and the getters below
     * supply the defaults.
     */
    class UserInteractionOverlay : Serializable, Verifiable {
        constructor() : super()

        constructor(from: UserInteractionOverlay) {
            enabled = from.enabled
            color = from.color
            alpha = from.alpha
        }

        var enabled: Boolean? = null
        @ColorString var color: String? = null
        var alpha: Double? = null

        /**
         * A null color falls back to black, so an overlay with only alpha 0.3 set yields "#000000"
         * at 0.3.
         */
        val colorOrDefault: String
            get() {
                return color ?: DEFAULT_COLOR
            }

        val alphaOrDefault: Double
            get() {
                return alpha ?: DEFAULT_ALPHA
            }

        companion object {
            private const val DEFAULT_COLOR = "#000000"
            private const val DEFAULT_ALPHA = 0.5
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Needs the exact same runtime class, which is stricter than the is check in the outer
            // equals.
            if (javaClass != other?.javaClass) return false
            other as UserInteractionOverlay

            if (enabled != other.enabled) return false
            if (color != other.color) return false
            if (alpha != other.alpha) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field contributes 0, so an overlay with all three fields null hashes to 0.
            var result = enabled?.hashCode() ?: 0
            result = 31 * result + (color?.hashCode() ?: 0)
            result = 31 * result + (alpha?.hashCode() ?: 0)
            return result
        }
    }
}
