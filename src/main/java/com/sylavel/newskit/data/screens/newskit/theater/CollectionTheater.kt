/*
 * The concrete collection theater: it binds its screen type to collection screens that carry
 * CollectionScreenMetadata and its own metadata to CollectionTheaterMetadata. A nested
 * TheaterEntry returns "collection" as the type key and this class as the parameter class.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.theaters.TheaterEntry
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

/**
 * Here the metadata type argument is non-null CollectionTheaterMetadata, while ArticleTheater
 * passes a nullable ArticleMetadata.
 */
open class CollectionTheater : BaseCollectionTheater<CollectionTheater.CollectionTheaterScreenMetadata, CollectionTheaterMetadata> {
    constructor() : super()
    constructor(id: String, type: String) : super(id, type)
    constructor(from: CollectionTheater) : super(from)

    /**
     * Fixes the generic metadata type so it can serve as the theater's screen type argument.
     */
    open class CollectionTheaterScreenMetadata : CollectionScreen<CollectionScreenMetadata>()

    open class CollectionTheaterEntry : TheaterEntry<CollectionTheater> {
        override fun typeKey(): String {
            // TYPE resolves to BaseCollectionTheater's companion constant, "collection".
            return TYPE
        }

        override fun paramClass(): Class<CollectionTheater> {
            return CollectionTheater::class.java
        }
    }
}
