/*
 * Holds one page of search results together with the cursors and request that produced it. The
 * copy constructor reads all three lateinit fields, so copying an instance made by the no-arg
 * constructor before they are set throws UninitializedPropertyAccessException.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class SearchResult : Serializable, Verifiable {
    constructor() {}

    constructor(results: List<FrameParams>, cursors: SearchResultCursors, request: SearchResultRequest) {
        this.results = results
        this.cursors = cursors
        this.request = request
    }

    constructor(from: SearchResult) {
        // The copy gets a new list that holds the same FrameParams objects, while cursors and
        // request each get fresh copies.
        this.results = from.results.toList()
        this.cursors = SearchResultCursors(from.cursors)
        this.request = SearchResultRequest(from.request)
    }

    lateinit var results: List<FrameParams>
    lateinit var cursors: SearchResultCursors
    lateinit var request: SearchResultRequest

    /**
     * The frames of this page of results, as a collection screen shows them.
     */
    fun toFrameParams(): List<FrameParams> = results
}
