/*
 * Serializable record of an edition that Gson reads from JSON, with timing fields, an optional
 * theme and a list of menu collections. It has no equals override, so instances compare by
 * identity.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.MenuItem
import java.io.Serializable

open class Edition : Serializable {

    /**
     * The JSON key object is a Kotlin keyword, so the property is named obj.
     */
    @SerializedName("object")
    var obj: String? = null
    var type: String? = null
    var id: String? = null
    var name: String? = null
    var lastUpdate: Long? = null
    var expireDate: Long? = null

    var theme: EditionTheme? = null
    var collections: List<MenuItem>? = null

    constructor() : super() {
    }

    constructor(from: Edition) {
        this.obj = from.obj
        this.type = from.type
        this.id = from.id
        this.name = from.name
        this.lastUpdate = from.lastUpdate
        this.expireDate = from.expireDate
        this.theme = from.theme?.let { EditionTheme(it) }
        // toList gives a new list holding the same MenuItem instances, so changing the copy's list
        // leaves the source list unchanged.
        this.collections = from.collections?.toList()
    }
}
