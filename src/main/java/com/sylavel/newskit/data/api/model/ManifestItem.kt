package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * One entry of the offline manifest: the id of a publication, issue, collection, article, image or
 * other file, and the URL it is fetched from.
 */
open class ManifestItem : Serializable {
    var id: String? = null
    var url: String? = null
}
