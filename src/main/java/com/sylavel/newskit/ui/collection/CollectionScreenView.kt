/*
 * Builds and refreshes the view container for a collection screen from a theater loaded through
 * TheaterRepository. network and networkNoCache fetch the theater, keep it and its etag, drop a
 * theater whose etag matches the last one seen, and emit each of its screens. toContainer maps a
 * screen into ContainerParams and a Container, then injects frames, sets up paging and attaches
 * container info. updateContainer later merges a newer screen into those same params and that
 * container. The screen, theater, params and container are shared state across these calls, so
 * toContainer must run before updateContainer, which throws otherwise; the theater also survives
 * instance-state save and restore.
 */
package com.sylavel.newskit.ui.collection

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.update
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.container.Container
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.mappers.CollectionScreenContainerMapper
import com.sylavel.newskit.data.repository.repositories.SearchRepository
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent
import com.sylavel.newskit.frame.CollectionPaginator

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

/**
 * Retrieves collection screen data from a Theater.
 *
 * @param screenId the unique identifier of a Screen which will be fetched
 * @param theaterId the unique identifier of a Theater to fetch and check for updates
 */

open class CollectionScreenView(
        context: Context,
        private val screenId: String,
        private val theaterId: String,
        private val app: App<*>?,
        applicationHandler: ApplicationHandler?,
        startWithNetwork: Boolean,
        loadCallback: Consumer<CollectionScreen<*>>,
        errorCalback: Consumer<Throwable>,
        private val domain: String?,
        screenState: Bundle?
) : BaseContainerView<CollectionScreen<*>>(
        context,
        applicationHandler,
        "CollectionView",
        startWithNetwork,
        loadCallback,
        errorCalback,
        screenState
) {

    /**
     * Holder that injection fills in from init. The protected getters below read its lateinit
     * fields, which throw if neither component injected it.
     */
    class Injected {
        @Inject lateinit var nkAppConfig: NKAppConfig
        @Inject lateinit var theaterRepository: TheaterRepository
        @Inject lateinit var searchRepository: SearchRepository
    }

    private val injected = Injected()

    /**
     * Etag of the last theater let through by network or networkNoCache, used to filter out a
     * repeat of the same non-null etag.
     */
    private var theaterETag: String? = null
    /**
     * Last theater loaded or restored from state. The mapper, the vendor-extension fallback and
     * containerInfo all read it.
     */
    private var theater: BaseCollectionTheater<*, *>? = null
    protected val nkAppConfig: NKAppConfig get() = injected.nkAppConfig
    protected val theaterRepository: TheaterRepository get() = injected.theaterRepository
    protected val searchRepository: SearchRepository get() = injected.searchRepository

    override var screen: CollectionScreen<*>? = null
    private var containerParams: ContainerParams? = null
    private var _container: Container? = null

    /**
     * Uses the screen subcomponent when the base class has a NewsKit one, and otherwise the
     * application's NewsKit component. If neither exists, nothing is injected.
     */
    init {
        newsKitScreenSubcomponent?.inject(injected)
            ?: (context.applicationContext as? HasNewsKitComponent)?.newsKitComponent?.inject(injected)
    }

    companion object {}

    override val container: Container? get() = _container

    override fun setContainer(container: Container?) {
        this._container = container
    }

    /**
     * Null when there is no screen subcomponent or it is not a NewsKitScreenSubcomponent.
     */
    protected val newsKitScreenSubcomponent: NewsKitScreenSubcomponent? get() {
        return screenSubcomponent?.let { it as? NewsKitScreenSubcomponent }
    }

    override fun toContainer(screen: CollectionScreen<*>): Container {
        this.screen = screen

        val theaterMetadata = this.theater?.metadata as? CollectionTheaterMetadata
        // The screen's own vendor extensions win. Only when they are null does the theater
        // metadata's value fill them, so the frame injection below can see it.
        screen.metadata?.let { metadataValue ->
            if(metadataValue.vendorExtensions == null) metadataValue.vendorExtensions = theaterMetadata?.vendorExtensions
        }

        val containerParams = getContainerMapper().map(screen, theater, app)
        this.containerParams = containerParams

        // The injected list replaces the mapped frames. A null frame list from the mapper is
        // passed in as an empty list.
        containerParams.frames = frameInjector.inject(1, screenId,
            containerParams.frames.orEmpty(), screen.metadata?.vendorExtensions)

        val style = app?.theme?.barStyles.orEmpty()

        val container = dataTransforms.dataContainerToViewContainer(containerParams, style)
        setContainer(container)
        container.tag = screen.id

        // Each paginator starts from the screen's nextPage.
        if (shouldEnablePaging()) {
            val paginator = CollectionPaginator(searchRepository, screenId, screen.nextPage, schedulersProvider)
            container.enablePaging(paginator)
        }

        // Read once because the getter builds a new ContainerInfo on each call, and it is null
        // until both screen and theater are set.
        val containerInfo = this.containerInfo
        if (containerInfo != null) {
            container.setContainerInfo(containerInfo)
        } else {
            Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.")
        }

        screen.refreshDateTime?.let {
            setAutoRefreshTime(it)
        }

        return container
    }

    override fun updateContainer(newScreen: CollectionScreen<*>) {
        val container = this.container ?: throw IllegalStateException("updateContainer() shouldn't be called when Container is null")
        val containerParams = this.containerParams ?: throw IllegalStateException("updateContainer() shouldn't be called when ContainerParams is null")
        // The stored screen is updated in place from newScreen and then remapped. Only frames,
        // screen ids and style are copied from the new params, and the screen's actions are added
        // to the existing params. Returns without change if no screen is stored.
        val screen = this.screen?.apply { update(newScreen) } ?: return

        val newParams = getContainerMapper().map(screen, theater, app)
        containerParams.frames = newParams.frames
        containerParams.screenIds = newParams.screenIds

        screen.actions?.let { containerParams.addActions(it) }
        containerParams.style = newParams.style

        container.tag = screen.id

        // Paging is rebuilt from the new nextPage, or turned off when the config no longer allows
        // it.
        if (shouldEnablePaging()) {
            val paginator = CollectionPaginator(searchRepository, screenId, screen.nextPage, schedulersProvider)
            container.enablePaging(paginator)
        } else {
            container.disablePaging()
        }

        // injectFrames pushes frames to the container itself only when it changes their count.
        // This check makes sure the container gets the frames exactly once: with 10 frames, if
        // injection adds 2, injectFrames has already sent all 12; if the count stays at 10, they
        // are sent here.
        val initialFrames = containerParams.frames?.size ?: 0
        injectFrames()
        if (containerParams.frames?.size == initialFrames) {
            containerParams.frames?.let { container.updateFrames(it.toMutableList()) }
        }

        // Restarts auto refresh with the new time, or stops it when the screen no longer has one.
        screen.refreshDateTime?.let {
            startAutoRefresh(it)
        } ?: run {
            stopAutoRefresh()
        }
    }

    /**
     * Each missing input (screen, params, a non-empty frame list, or CollectionScreenMetadata)
     * logs a warning and leaves the frames unchanged.
     */
    override fun injectFrames() {
            val screen = this.screen
            if (screen == null) {
                Timber.w("injectFrames called with a null screen. Skipping.")
                return
            }

            val containerData = this.containerParams
            if (containerData == null) {
                Timber.w("injectFrames called with a null containerData. Skipping.")
                return
            }

            val frames = containerData.frames?.takeIf { it.isNotEmpty() }
            if (frames == null) {
                Timber.w("injectFrames called without frames. Skipping.")
                return
            }

            val screenMetadata = screen.metadata as? CollectionScreenMetadata
            if (screenMetadata == null) {
                Timber.w("injectFrames called with a null metadata. Skipping.")
                return
            }

            val newFrames = frameInjector.inject(1, screen.id, frames, screenMetadata.vendorExtensions)
            containerData.frames = newFrames

            // The container is updated only when the frame count changed; an equal count is logged
            // and skipped.
            if (frames.size != newFrames.size && container != null) {
                container!!.updateFrames(newFrames.toMutableList())
            } else {
                Timber.v("injectFrames called without change the number of frames. currently ${frames.size} frames, skipping.")
            }

    }

    /**
     * Null unless both screen and theater are known. The title falls back to the literal string
     * "null" when the metadata is not CollectionScreenMetadata or has no name.
     */
    override val containerInfo: ContainerInfo? get() {
        return screen?.let { currentScreen ->
            theater?.let { currentTheater ->
                val info = ContainerInfo("collection", currentScreen.id, currentTheater.id)
                info.domain = domain

                info.title = (currentScreen.metadata as? CollectionScreenMetadata)?.name ?: "null"
                info.sourceInitiation = sourceInitiation
                info
            }
        }
    }


    /**
     * Reads the app config flag; subclasses may override it to change whether paging is enabled.
     */
    protected open fun shouldEnablePaging(): Boolean {
        return nkAppConfig.pagingEnabled
    }

    /**
     * The filter passes a theater whose etag is null or differs from the stored one. For example,
     * with "a" stored, a second "a" is dropped and "b" passes. The theater is stored before the
     * filter runs, so it is replaced even when its etag is unchanged. A null or empty screen list
     * errors the stream.
     */
    override fun network(): Observable<CollectionScreen<*>> =
            theaterRepository.get(theaterId, getParams(theaterId, screenId))
                    .map { it as? BaseCollectionTheater<*, *> }
                    .doOnNext { theater = it }
                    .filter { it.etag == null || it.etag != theaterETag }
                    .doOnNext { theaterETag = it?.etag }
                    .flatMap { baseCollectionTheater ->
                        val screens = baseCollectionTheater.screens
                                ?: throw Exception("Theater received with null list of Screens")
                        if (screens.isEmpty()) throw Exception("Theater received with an empty list of Screens")
                        Observable.fromIterable(screens)
                    }

    /**
     * Same pipeline as network, but it fetches through forceFetch.
     */
    override fun networkNoCache(): Observable<CollectionScreen<*>> =
        theaterRepository.forceFetch(theaterId, getParams(theaterId, screenId))
            .map { it as? BaseCollectionTheater<*, *> }
            .doOnNext { theater = it }
            .filter { it.etag == null || it.etag != theaterETag }
            .doOnNext { theaterETag = it?.etag }
            .flatMap { baseCollectionTheater ->
                val screens = baseCollectionTheater.screens
                    ?: throw Exception("Theater received with null list of Screens")
                if (screens.isEmpty()) throw Exception("Theater received with an empty list of Screens")
                Observable.fromIterable(screens)
            }

    override fun shouldDisplayPaywall(): Single<Boolean> {
        // collections do not support paywalls
        return Single.just(false)
    }

    override fun updatePaywall() {
        // collections do not support paywalls
    }

    /**
     * Adds the theater under "THEATER" only when the super state is a Bundle; otherwise the super
     * state is returned untouched.
     */
    override fun saveInstanceState(parcelable: Parcelable?): Parcelable? {
        val superState = super.saveInstanceState(parcelable)
        return (superState as? Bundle)?.let { bundle ->
            bundle.putSerializable("THEATER", theater)
            bundle
        } ?: superState
    }

    /**
     * Only the theater is restored. theaterETag stays null, so the next theater that has a
     * non-null etag passes the filter.
     */
    override fun restoreContainer(bundle: Bundle) {
        theater = bundle.getSerializable("THEATER") as? BaseCollectionTheater<*, *>
    }

    /**
     * Called on every map, so a new mapper is built each time. Subclasses may return a different
     * one.
     */
    open fun getContainerMapper(): ContainerMapper<CollectionScreen<*>> = CollectionScreenContainerMapper()

}
