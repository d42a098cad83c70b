/*
 * Records the collection, cursors and page limit of a search request. The copy constructor gives
 * the copy its own SearchResultCursors, so changing one request's cursors leaves the other's
 * alone.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class SearchResultRequest : Serializable, Verifiable {
    constructor() {}

    constructor(collectionId: String, cursors: SearchResultCursors, limit: Int) {
        this.collectionId = collectionId
        this.cursors = cursors
        this.limit = limit
    }

    constructor(from: SearchResultRequest) {
        this.collectionId = from.collectionId
        this.cursors = SearchResultCursors(from.cursors)
        this.limit = from.limit
    }

    lateinit var collectionId: String
    lateinit var cursors: SearchResultCursors
    var limit: Int = 0
}
