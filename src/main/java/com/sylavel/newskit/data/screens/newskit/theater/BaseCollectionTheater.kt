/*
 * An abstract Theater whose screens must be CollectionScreens and whose metadata must be
 * CollectionTheaterMetadata, possibly null. Its constructors forward straight to Theater.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

abstract class BaseCollectionTheater<S : CollectionScreen<*>, M : CollectionTheaterMetadata?> : Theater<S, M> {
    constructor() : super()
    constructor(id: String, type: String) : super(id, type)
    constructor(from: BaseCollectionTheater<S, M>) : super(from)

    companion object {
        // Returned as the type key by CollectionTheater's entry.
        const val TYPE = "collection"
    }
}
