/*
 * Serializable app metadata read through Gson, naming the default article, collection and home
 * theaters.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class AppMetadata() : Serializable {

    /**
     * Kotlin reserves object, so the JSON key is mapped here.
     */
    @SerializedName("object") var obj: String? = null
    var name: String? = null
    var defaultArticleTheater : String? = null
    var defaultCollectionTheater: String? = null
    var homeTheater : String? = null

    /**
     * Copies all five fields from another instance.
     */
    constructor(from: AppMetadata) : this() {
        obj = from.obj
        name = from.name
        defaultArticleTheater = from.defaultArticleTheater
        defaultCollectionTheater = from.defaultCollectionTheater
        homeTheater = from.homeTheater
    }
}
