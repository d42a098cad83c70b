/*
 * Groups manifest entries into six optional lists by kind; the copy constructor gives the copy its
 * own lists, while the entries themselves stay shared.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Manifest: Serializable {
    var publications: List<ManifestItem>? = null
    var issues: List<ManifestItem>? = null
    var collections: List<ManifestItem>? = null
    var articles: List<ManifestItem>? = null
    var images: List<ManifestItem>? = null
    var other: List<ManifestItem>? = null

    constructor()

    constructor(from: Manifest) {
        // A null list stays null rather than becoming an empty one.
        publications = from.publications?.toList()
        issues = from.issues?.toList()
        collections = from.collections?.toList()
        articles = from.articles?.toList()
        images = from.images?.toList()
        other = from.other?.toList()
    }
}
