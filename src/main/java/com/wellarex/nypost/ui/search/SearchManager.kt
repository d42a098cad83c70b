/*
 * Declares the search operations the search view relies on: running or cancelling a query with an
 * optional listener, resetting, and exposing the query, the result theater and update events.
 */
package com.wellarex.nypost.ui.search

import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import io.reactivex.Observable

/**
 * An interface to manage search functionality
 */
interface SearchManager {

    fun getUpdateEvents(): Observable<*>

    fun performSearch(query: String, listener: OnSearchListener?)

    fun cancelSearch()

    fun reset()

    val hasPerformedSearch: Boolean

    fun getSearchCollection(): BaseCollectionTheater<*, *>

    fun getQuery(): String
}
