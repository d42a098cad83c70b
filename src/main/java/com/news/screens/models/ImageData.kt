package com.news.screens.models

import com.news.screens.models.base.AccessibilityItem
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Extension of Image entity which contains image meta data such as description & credit & accessibility config
 * */
open class ImageData : Serializable, Verifiable {
    /**
     * Reading image before assignment throws; the no-arg constructor leaves it unset.
     */
    lateinit var image: Image
    var caption: String? = null
    var credit: String? = null
    var accessibilityConfig: List<AccessibilityItem>? = null

    constructor()

    constructor(image: Image) {
        this.image = image
    }

    constructor(from: ImageData) {
        // The image is deep-copied, but accessibilityConfig stays the same list object as the
        // source's.
        this.image = Image(from.image)
        this.caption = from.caption
        this.credit = from.credit
        this.accessibilityConfig = from.accessibilityConfig
    }
}
