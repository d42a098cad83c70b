/*
 * Implements every OfflineManager operation by throwing UnsupportedOperationException, so each
 * call fails at once and no completion callback runs.
 */
package com.news.screens.repository.offline

/**
 * The Consumer overloads inherited from the interface delegate to these methods, so they throw as
 * well.
 */
class StubOfflineManager: OfflineManager {
    override fun startPrefetch() {
        throw UnsupportedOperationException()
    }

    override fun checkAndPrefetch(data: NetworkData) {
        throw UnsupportedOperationException()
    }

    override fun checkAndPrefetchManifest(data: NetworkData) {
        throw UnsupportedOperationException()
    }

    override fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    override fun prefetch(publicationId: String, onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    override fun prefetchManifest(onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }
}
