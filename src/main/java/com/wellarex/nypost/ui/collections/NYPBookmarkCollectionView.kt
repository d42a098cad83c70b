/*
 * Shows saved articles as a collection screen fed from the bookmark manager's local collection
 * screen rather than from the network: all three load methods return the same one-item observable
 * and paging is disabled. The container is stored in a local field, and after each mapping the
 * bookmarked article ids are removed from its screen ids. While the view is attached to a window,
 * each bookmark update event replaces the container's frames with the current local frames;
 * detaching disposes that subscription.
 */
package com.wellarex.nypost.ui.collections

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import br.com.golmobile.nypost.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.container.Container
import com.news.screens.ui.container.paging.PagingFrameAdapter
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.NYPBookmarkedArticleFrameParams
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("ViewConstructor")
class NYPBookmarkCollectionView(
    context: Context,
    screenId: String,
    theaterId: String,
    app: App<*>?,
    applicationHandler: ApplicationHandler?,
    startWithNetwork: Boolean, loadCallback: Consumer<CollectionScreen<*>>, errorCalback: Consumer<Throwable>, domain: String?, screenState: Bundle?,
) : CollectionScreenView(
    context, screenId, theaterId, app, applicationHandler, startWithNetwork,
    loadCallback, errorCalback, domain, screenState,
) {
    companion object {
        private val SAVED_ARTICLE_ID = DefaultTheaterProviderImpl.bookmarksArticleTheaterID
    }

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    /**
     * Fills bookmarkManager, which the load methods and the attach subscription read, so it must
     * run before either is used.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        id = R.id.saved_articles_container
    }

    private var ownContainer: Container? = null

    override val container: Container? get() = ownContainer

    override fun setContainer(container: Container?) {
        this.ownContainer = container
    }

    override fun toContainer(screen: CollectionScreen<*>): Container {
        val container = super.toContainer(screen)
        // Runs after super.toContainer and reads the container through the getter, so it edits
        // whatever setContainer last stored.
        removeNotSwippableScreenIds()
        return container
    }

    // Bookmarked articles are dropped from the container's swipeable screen ids.
    private fun removeNotSwippableScreenIds() {
        // Expects the container's adapter to be a PagingFrameAdapter; any other adapter type fails
        // the cast.
        val frames = (container?.adapter as PagingFrameAdapter).currentList.filter {
            it.params is NYPBookmarkedArticleFrameParams
        }

        // Example: bookmarked frames with ids "a" and "b" and screen ids ["a", "x"] leave ["x"];
        // an id that is not in the list is skipped.
        frames.map { it.params as NYPBookmarkedArticleFrameParams }.forEach { it ->
            container?.screenIds?.let { ids ->
                if (ids.contains(it.articleId)) {
                    (this.container?.screenIds as MutableList<String>).remove(it.articleId)
                }
            }
        }
    }

    private var bookmarkUpdateEventsSubscription: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each event passes a fresh mutable copy of the local frames, so the container never holds
        // the manager's own list.
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents().subscribe {
            container?.updateFrames(bookmarkManager.localDataCollectionScreen.frames.toMutableList())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // A detach without a live subscription only logs an error.
        bookmarkUpdateEventsSubscription?.let { it.dispose(); bookmarkUpdateEventsSubscription = null }
           ?: Timber.e("bookmark subscription was null in BookmarkCollectionView")
    }

    override val containerInfo: ContainerInfo get() {
        // The bookmarks theater id fills both id slots.
        return ContainerInfo("collection", SAVED_ARTICLE_ID, SAVED_ARTICLE_ID).apply {
            title = "Saved Articles"
        }
    }

    private fun obs(): Observable<CollectionScreen<*>> = Observable.just(bookmarkManager.localDataCollectionScreen)

    override fun getContainerMapper(): ContainerMapper<CollectionScreen<*>> {
        return NYPCollectionScreenContainerMapper()
    }

    /**
     * All three load paths return the same local snapshot, so startWithNetwork changes nothing
     * here.
     */
    override fun network(): Observable<CollectionScreen<*>> = obs()
    override fun networkNoCache(): Observable<CollectionScreen<*>> = obs()
    override fun cachedAndNetwork(): Observable<CollectionScreen<*>> = obs()
    override fun shouldEnablePaging() = false
}
