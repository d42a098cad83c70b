/*
 * Holds the colours, key, name and vendor extensions of a collection screen, read by Gson. A copy
 * constructor builds a new instance from an existing one.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class CollectionScreenMetadata : Serializable, Verifiable {
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    /**
     * "object" is a reserved word in Kotlin, so the JSON key is mapped onto obj.
     */
    @SerializedName("object")
    var obj: String? = null
    var key: String? = null
    var name: String? = null
    var vendorExtensions: VendorExtensions? = null

    constructor()

    /**
     * Every field is assigned directly, so the copy shares the same vendorExtensions instance as
     * the source.
     */
    constructor(from: CollectionScreenMetadata) {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        obj = from.obj
        key = from.key
        name = from.name
        vendorExtensions = from.vendorExtensions
    }
}
