/*
 * Pages through the article screens of a theater by cursor: each fetch requests the screen for the
 * current cursor and moves the cursor forward from that screen's metadata. Only one request is
 * tracked at a time in screenRequest. While it is set, or when the cursor is blank, hasMore is
 * false and fetchScreen emits an empty screen without making a request. fetchMore reuses
 * fetchScreen and returns only the screen's frames.
 */
package com.wellarex.nypost.ui.article

import com.news.screens.frames.Paginator
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.Repository
import com.news.screens.repository.network.RequestParamsBuilder
import com.wellarex.nypost.models.NYPArticleScreen

import io.reactivex.Observable

class NYPArticlePaginator constructor(
    private val pagingRepository: Repository<Theater<*, *>>,
    private var requestParamsBuilder: RequestParamsBuilder,
    private val theaterId: String,
    private var cursor: String
) : Paginator {

    /**
     * This is set only when a request is built and cleared by that request's lifecycle hooks.
     */
    private var screenRequest: Observable<Screen<*>>? = null

    override fun hasMore(): Boolean {
        return cursor.isNotBlank() && screenRequest == null
    }

    override fun isFetching(): Boolean {
        return screenRequest != null
    }

    override fun fetchScreen(): Observable<Screen<*>> {
        return if (hasMore()) {
            // The stored request is cleared on the first item, an error, completion or disposal,
            // which lets hasMore() turn true again.
            val request = pagingRepository.get(
                cursor,
                requestParamsBuilder.buildParams(theaterId, listOf(cursor))
            )
                .doOnError { screenRequest = null }
                .doOnNext { screenRequest = null }
                .doOnComplete { screenRequest = null }
                .doOnDispose { screenRequest = null }
                .map {
                    val screen = it.screens?.firstOrNull()
                    val newCursor = (screen?.metadata as? com.wellarex.nypost.models.NYPArticleMetadata)?.cursor

                    // If the cursor is "a" and the screen returns "b", the next cursor is "b". A
                    // repeated "a" or a missing cursor becomes "", which ends paging.
                    cursor = if (newCursor != cursor) {
                        newCursor.orEmpty()
                    } else {
                        ""
                    }

                    // A response with no screens emits EMPTY.
                    screen ?: NYPArticleScreen.EMPTY
                }
            // The request is stored before anyone subscribes, so hasMore is already false as soon
            // as this returns.
            screenRequest = request
            request
        } else {
            // Callers receive EMPTY while a request is pending or after the cursor has run out.
            Observable.just(NYPArticleScreen.EMPTY)
        }
    }

    override fun fetchMore(): Observable<List<FrameParams>> =
        fetchScreen().map { it.frames }
}
