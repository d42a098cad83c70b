package com.news.screens.frames

import io.reactivex.functions.Consumer

/**
 * Base class for paginated data sources backed by a [Paginator].
 */
abstract class DataSource(
    private val paginator: Paginator
) {

    private var onDone: Consumer<FetchInfo>? = null
    private var onError: Runnable? = null

    abstract fun fetchMore()

    /**
     * Sets the callback that receives information about fetched data.
     */
    fun setOnDone(onDone: Consumer<FetchInfo>?) {
        this.onDone = onDone
    }

    /**
     * Sets the callback for when the fetch has an error.
     */
    fun setOnError(onError: Runnable?) {
        this.onError = onError
    }

    /**
     * This is false while an error is flagged, even if the paginator is still fetching.
     */
    open fun isFetching() = paginator.isFetching() && !isErrorFetching()

    open fun hasMore() = paginator.hasMore()

    /**
     * Passes information about the fetched data to the done callback.
     * A failure inside the callback is reported through [error].
     *
     * @param fetchInfo information about the fetched data
     */
    open fun done(fetchInfo: FetchInfo) {
        // Without a done callback the fetch info is dropped.
        if (onDone != null) {
            try {
                onDone!!.accept(fetchInfo)
            } catch (e: Exception) {
                // An exception from onDone is caught and reported as an error. If no error
                // callback is set, it is lost.
                error()
            }
        }
    }

    open fun error() {
        if (onError != null) {
            // Exceptions thrown here are not caught, even when reached from done.
            onError!!.run()
        }
    }

    abstract fun isErrorFetching(): Boolean

    data class FetchInfo(
        val oldItemCount: Int,
        val newItemCount: Int,
        val dataHasChanged: Boolean
    )
}
