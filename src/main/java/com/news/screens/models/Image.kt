/*
 * Models an image as a URL with fill mode, alignments, size and background colour. Images can be
 * copied field by field and compared by value.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.NCImageView
import java.io.Serializable
import java.util.Objects

/**
 * Image instance
 * */
open class Image : Serializable, Verifiable {
    /**
     * The url and copy constructors set this field, but the no-arg constructor leaves it unset.
     * Reading it while unset, even through equals or hashCode, throws.
     */
    lateinit var url: String
    var fillMode: NCImageView.FillMode? = null
    var verticalAlignment: NCImageView.VerticalAlignment? = null
    var horizontalAlignment: NCImageView.HorizontalAlignment? = null
    var width: Int = 0
    var height: Int = 0
    @ColorString var backgroundColor: String? = null
    var backgroundColorID: String? = null

    constructor()

    constructor(url: String) {
        this.url = url
    }

    /**
     * Copies every field so that the copy equals the source. It reads from.url, so the source must
     * already have a url.
     */
    constructor(from: Image) {
        this.url = from.url
        this.fillMode = from.fillMode
        this.verticalAlignment = from.verticalAlignment
        this.horizontalAlignment = from.horizontalAlignment
        this.width = from.width
        this.height = from.height
        this.backgroundColor = from.backgroundColor
	    this.backgroundColorID = from.backgroundColorID
    }

    /**
     * Compares all eight fields. hashCode hashes the same eight, so equal images get equal hashes.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Image) return false

        if (url != other.url) return false
        if (fillMode != other.fillMode) return false
        if (verticalAlignment != other.verticalAlignment) return false
        if (horizontalAlignment != other.horizontalAlignment) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (backgroundColor != other.backgroundColor) return false
	    if (backgroundColorID != other.backgroundColorID) return false

        return true
    }

	override fun hashCode() = Objects.hash(url, fillMode, verticalAlignment, horizontalAlignment, width, height, backgroundColor, backgroundColorID)
}
