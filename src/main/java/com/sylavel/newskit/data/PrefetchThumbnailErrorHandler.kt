package com.sylavel.newskit.data

/**
 * Error handler to ignore failed thumbnails.
 */
internal object PrefetchThumbnailErrorHandler : Function1<Throwable, Unit> {

    /**
     * Every throwable is dropped with no log or rethrow.
     */
    override fun invoke(throwable: Throwable) {
        // Do nothing
    }
}
