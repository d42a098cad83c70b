/*
 * Declares prefetch operations that report completion through a no-argument callback.
 */
package com.news.screens.repository.offline

import io.reactivex.functions.Consumer

interface OfflineManager {
    fun startPrefetch()
    fun checkAndPrefetch(data: NetworkData)
    fun checkAndPrefetchManifest(data: NetworkData)
    fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: () -> Unit)
    fun prefetchAll(publicationId: String, onComplete: () -> Unit)
    fun prefetch(publicationId: String, onComplete: () -> Unit)
    fun prefetchManifest(onComplete: () -> Unit)

    /**
     * Adapts an optional RxJava Consumer to the callback form: a null consumer is ignored, and
     * otherwise it receives -1 on completion; the next overloads follow the same pattern.
     */
    fun prefetchAll(publicationId: String, onComplete: Consumer<Any?>?) = this.prefetchAll(publicationId) { onComplete?.accept(-1) }
    fun prefetch(publicationId: String, onComplete: Consumer<Any?>?) = this.prefetch(publicationId) { onComplete?.accept(-1) }
    /**
     * Passes false rather than -1.
     */
    fun prefetchManifest(onComplete: Consumer<Any?>?) = this.prefetchManifest { onComplete?.accept(false) }
    fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: Consumer<Any?>?) = this.prefetchTheater(theater, screens, domain) { onComplete?.accept(-1) }
}
