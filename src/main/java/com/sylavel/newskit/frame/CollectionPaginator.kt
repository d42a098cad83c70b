/*
 * Pages through one collection's search results using a cursor, turning each page into frame
 * params or a collection screen. `fetchMore` builds one chained request and keeps it in
 * `currentRequest` until that request terminates or is disposed. The request's `doOnNext` step
 * updates the shared cursor and `hasMore` flag that later calls read. A blank or missing cursor
 * ends paging without a network call.
 */
package com.sylavel.newskit.frame

import com.news.screens.frames.Paginator
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.repository.config.SchedulersProvider
import com.sylavel.newskit.data.repository.repositories.SearchRepository
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class CollectionPaginator(
    private val searchRepository: SearchRepository,
    private val collectionId: String,
    private var afterCursor: String?,
    private val schedulersProvider: SchedulersProvider
) : Paginator {
    /**
     * Starts true, so callers may ask for the first page before any response has arrived.
     */
    private var hasMore = true
    /**
     * Non-null from the moment a request is built until `doFinally` clears it, so `isFetching`
     * reports true even before anyone subscribes.
     */
    private var currentRequest: Observable<List<FrameParams>>? = null

    override fun isFetching(): Boolean {
        return currentRequest != null
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun fetchMore(): Observable<List<FrameParams>> {
        // Only a non-null, non-blank cursor triggers a repository call; the `!!` below relies on
        // this check.
        return if (afterCursor?.isNotBlank() == true) {
            // If a request is already stored, the same Observable instance is returned instead of
            // building a second chain.
            val request = currentRequest ?: searchRepository.get(
                collectionId,
                mapOf("after" to afterCursor!!, "collectionId" to collectionId)
            ).subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.e(it, "Failed to fetch collection %s", collectionId) }
                .doOnNext { searchResult ->
                    afterCursor = searchResult.cursors.after
                    // The next cursor is stored even when it is null, but `hasMore` depends only
                    // on the results: a page with zero results sets it false, while a page of ten
                    // results keeps it true.
                    hasMore = searchResult.results.isNotEmpty()
                }
                .doFinally { currentRequest = null }
                .map { it.toFrameParams() }.also { currentRequest = it }

            request
        } else {
            // Reaching here with no cursor ends paging for good, because no later path sets the
            // cursor or `hasMore` again.
            hasMore = false
            currentRequest = null
            Observable.just(emptyList())
        }
    }

    override fun fetchScreen(): Observable<out Screen<*>> {
        // Each page, including the empty one from the no-cursor branch, becomes a new
        // `CollectionScreen` that holds only that page's frames.
        return fetchMore().map { frameParams ->
            CollectionScreen<CollectionScreenMetadata>().apply {
                frames = FrameList(frameParams.toMutableList())
            }
        }
    }
}
