package com.news.screens.models

import java.io.Serializable
import java.util.Objects

/**
 * @property javascriptEnabled default: True
 * Sets whether JavaScript is enabled.
 *
 * @property domStorageEnabled default: True
 *
 * Set whether the DOM storage API is enabled.
 *
 * @property multiWindowSupportEnabled default: False
 *
 * Sets whether the WebView supports multiple windows. If set to true,
 * {@link WebChromeClient#onCreateWindow} must be implemented to handle requests
 * for opening new windows.
 */
open class WebSettings : Serializable {
    /**
     * JavaScript and DOM storage default to on, and multiple windows default to off.
     */
    var javascriptEnabled: kotlin.Boolean = true
    var domStorageEnabled: kotlin.Boolean = true
    var multiWindowSupportEnabled: kotlin.Boolean = false

    constructor()

    constructor(from: WebSettings) {
        this.javascriptEnabled = from.javascriptEnabled
        this.domStorageEnabled = from.domStorageEnabled
        this.multiWindowSupportEnabled = from.multiWindowSupportEnabled
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Uses an is check, so subclass instances compare by these three flags alone.
        if (other !is WebSettings) return false

        if (javascriptEnabled != other.javascriptEnabled) return false
        if (domStorageEnabled != other.domStorageEnabled) return false
        if (multiWindowSupportEnabled != other.multiWindowSupportEnabled) return false

        return true
    }

    /**
     * Hashes exactly the three flags that equals compares, keeping the two consistent.
     */
    override fun hashCode() = Objects.hash(javascriptEnabled, domStorageEnabled, multiWindowSupportEnabled)
}
