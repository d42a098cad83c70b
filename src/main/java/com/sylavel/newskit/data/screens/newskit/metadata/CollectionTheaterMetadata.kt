/*
 * Holds a collection theater's menu items and vendor extensions. Setters are private, so values
 * can only be set through the constructors or by reflection-based deserialization.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.VendorExtensions

import java.io.Serializable

open class CollectionTheaterMetadata : Serializable {
    var collections: List<MenuItem>? = null
        private set
    var vendorExtensions: VendorExtensions? = null
        private set

    constructor()

    constructor(
        collections: List<MenuItem>?,
            vendorExtensions: VendorExtensions?
    ) {
        this.collections = collections
        this.vendorExtensions = vendorExtensions
    }

    constructor(from: CollectionTheaterMetadata) {
        // toList gives the copy its own list, but the MenuItem elements are the same objects as in
        // the source.
        collections = from.collections?.toList()
        vendorExtensions = from.vendorExtensions
    }
}
