/*
 * Base for collection screens that list recently viewed articles. Subclasses turn each stored
 * article's metadata into frame parameters and assemble those frames into a screen. One shared
 * observable backs the network, uncached and cached-plus-network loads, so all three rebuild the
 * screen from the manager's current items. Paging is off.
 */
package com.sylavel.newskit.ui.collection

import android.content.Context
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.FrameParams
import com.news.screens.ui.ApplicationHandler
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import timber.log.Timber

abstract class RecentlyViewedScreenView(context: Context,
                                        applicationHandler: ApplicationHandler?,
                                        private val recentlyViewedManager: RecentlyViewedManager,
                                        screenState: Bundle?) :
        CollectionScreenView(context,
                RECENTLY_VIEWED_LIST_TAG,
                RECENTLY_VIEWED_LIST_TAG,
                null,
                applicationHandler,
                false,
                {},
                { Timber.e(it) },
                null,
                screenState
        ) {

    companion object {
        private const val RECENTLY_VIEWED_LIST_TAG = "recently-viewed-articles"
    }

    // Observable.create defers work to subscription, so each subscriber rereads getItems() and
    // builds a fresh screen. An empty list still yields a screen built from no frames. An
    // exception in the builders reaches the subscriber as onError.
    private val screenObservable: Observable<CollectionScreen<*>> =
            Observable.create { emitter: ObservableEmitter<CollectionScreen<*>> ->
                val articlesParams = recentlyViewedManager.getItems().map { buildFrameParams(it) }
                val collectionScreen = buildCollectionScreen(articlesParams)
                // Emits a single screen per subscription and never signals completion.
                emitter.onNext(collectionScreen)
            }

    // Reuses the bookmark view's collection category and nests the parent's container info as its
    // parent.
    override val containerInfo: ContainerInfo?
        get() = ContainerInfo(BookmarkScreenView.COLLECTION, RECENTLY_VIEWED_LIST_TAG, RECENTLY_VIEWED_LIST_TAG, super.containerInfo)

    protected abstract fun buildCollectionScreen(frames: List<FrameParams>):
            CollectionScreen<*>

    protected abstract fun buildFrameParams(metadata: StoredArticleMetadata): FrameParams

    override fun shouldEnablePaging(): Boolean = false

    override fun network(): Observable<CollectionScreen<*>> =
            screenObservable

    public override fun networkNoCache(): Observable<CollectionScreen<*>> =
            screenObservable

    override fun cachedAndNetwork(): Observable<CollectionScreen<*>> =
            screenObservable
}
