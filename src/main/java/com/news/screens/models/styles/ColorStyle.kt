/*
 * Holds a color style identified by a string, with optional default and dark color strings. It
 * does not override equals, so two separate instances compare by identity.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ColorStyle() : Serializable, Verifiable {
    lateinit var identifier: String

    @ColorString
    var default: String? = null

    @ColorString
    var dark: String? = null
    /**
     * Copy Constructor
     */
    constructor(from: ColorStyle) : this() {
        // Reading from.identifier throws if the source's lateinit identifier was never set.
        this.identifier = from.identifier
        this.default = from.default
        this.dark = from.dark
    }
}

/**
 * The name under which a theater's styles list a ColorStyle.
 */
typealias ColorStyleName = String
