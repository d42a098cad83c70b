/*
 * Pages through a collection one screen at a time. Each fetchScreen call builds a cold request
 * from the current cursor. As each screen arrives, the pipeline advances the cursor, injects extra
 * frames and posts paging events. The request in flight is held in screenRequest, which drives
 * hasMore and isFetching and is cleared when the stream ends or is disposed. While a request is
 * held, hasMore is false, so a caller should fetch again only after the previous stream has
 * terminated.
 */
package com.wellarex.nypost.ui.collections

import com.news.screens.events.EventBus
import com.news.screens.frames.FrameInjector
import com.news.screens.frames.Paginator
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.Screen
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.util.config.ConfigProvider
import com.wellarex.nypost.events.FeedScrollContentAppendedEvent
import com.wellarex.nypost.events.ScrollPagingEvent
import com.wellarex.nypost.models.NYPCollectionScreen
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class NYPCollectionPaginator(
    private val theaterRepository: TheaterRepository,
    private val configProvider: ConfigProvider,
    private val collectionId: String,
    initialCursor: String?,
    private var params: MutableMap<String, String>,
    private val schedulersProvider: SchedulersProvider,
    private val vendorExtensions: VendorExtensions?,
    private val frameInjector: FrameInjector,
    private val eventBus: EventBus
) : Paginator {

    /**
     * Non-null from the moment fetchScreen builds a request until that stream completes, errors or
     * is disposed.
     */
    private var screenRequest: Observable<Screen<*>>? = null

    /**
     * Starts from the constructor value; null or an empty string means there is no further page.
     */
    var mCursor: String? = initialCursor
        private set

    private var pageIndex: Int = 0

    /**
     * True only when no request is pending and the cursor is non-empty; a null cursor, an empty
     * cursor or a held request each give false.
     */
    override fun hasMore() = screenRequest == null && (mCursor?.isNotEmpty() == true)

    override fun isFetching() = screenRequest != null

    override fun fetchScreen(): Observable<Screen<*>> {
        if (!hasMore()) {
            val observable: Observable<Screen<*>> = Observable.just(NYPCollectionScreen.EMPTY)
            screenRequest = null
            mCursor = null
            return observable
        }

        if (screenRequest == null) {
            // Writes the cursor into the shared params map, so later requests through the same map
            // carry the newest cursor.
            params[configProvider.screenIdsApiParamKey] = mCursor ?: ""
            screenRequest =
                theaterRepository.get(mCursor ?: "", params)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { t ->
                        Timber.e(t, "Failed to fetch collection %s", collectionId)
                    }.map {
                        // A response without screens becomes the EMPTY placeholder rather than an
                        // error.
                        it.screens?.firstOrNull() ?: NYPCollectionScreen.EMPTY
                    }.map { screen ->
                        val metadata = screen.metadata as? NYPCollectionScreenMetadata
                        // A missing cursor becomes an empty string, which the next line stores, so
                        // paging ends. For example, receiving "p2" after "p1" stores "p2", while
                        // receiving "p1" again stores an empty string.
                        val cursor = metadata?.cursor ?: ""
                        // An unchanged cursor means there are no further pages
                        mCursor = if (cursor == mCursor) "" else cursor

                        val injectedFrames = frameInjector.inject(
                            1,
                            collectionId,
                            screen.frames,
                            vendorExtensions
                        )

                        screen.frames = FrameList(injectedFrames.toMutableList())
                        screen
                    }.doOnNext {
                        // This is an identity check, so the placeholder never counts as a page and
                        // never fires events.
                        if (it !== NYPCollectionScreen.EMPTY) {
                            val sectionNamePath =
                                (it.metadata as? NYPCollectionScreenMetadata)?.sectionName.orEmpty()
                            // Only pages after the first report appended content.
                            if (pageIndex > 0) {
                                eventBus.send(
                                    FeedScrollContentAppendedEvent(
                                        collectionId
                                    )
                                )
                            }
                            // Post-increment, so the first page reports index 0 and the next
                            // reports 1.
                            eventBus.send(ScrollPagingEvent(sectionNamePath, pageIndex++))
                        }
                    }.doOnTerminate {
                        // Clearing the request on completion, error or disposal lets hasMore
                        // become true again when a cursor remains.
                        screenRequest = null
                    }.doOnDispose { screenRequest = null }
        }
        return screenRequest!!
    }

    /**
     * Same stream as fetchScreen, exposing only the frames of each screen.
     */
    override fun fetchMore(): Observable<*> = fetchScreen().map { it.frames }
}
