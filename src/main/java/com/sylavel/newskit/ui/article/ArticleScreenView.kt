/*
 * Shows an article as a container of frames and keeps it current. network() or networkNoCache()
 * fetches a theater, caches it and its etag, and emits each of its screens. toContainer maps a
 * screen into ContainerParams, injects extra frames and caches the resulting Container.
 * updateContainer merges later screens into the cached screen and needs that cached state, so it
 * must run after toContainer. willAppear starts a reading timer, and willDisappear or willDestroy
 * checks that timer to decide whether to mark the article read. The theater is kept in the saved
 * instance state.
 */
package com.sylavel.newskit.ui.article

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ReadArticleEvent
import com.news.screens.models.base.App
import com.news.screens.models.base.update
import com.news.screens.models.base.AppReviewPrompt
import com.news.screens.models.base.ContainerParams
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.container.Container
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.util.appreviewprompt.AppReviewPromptManager
import com.news.screens.util.readstate.ReadStateStore
import com.sylavel.newskit.data.mappers.ArticleScreenContainerMapper
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * UI Widget to present [ArticleScreen] data in the form of a [Container] object.
 */
open class ArticleScreenView
    /**
     * screenId and theaterId select what is fetched and injected, app supplies theme bar styles
     * and the review prompt campaign, and domain is copied into the analytics info.
     */
    constructor(
        context: Context,
        protected val screenId: String,
        protected val theaterId: String,
        protected val app: App<*>?,
        callback: Consumer<ArticleScreen<*>>,
        errorCallback: Consumer<Throwable>,
        protected val domain: String?,
        screenState: Bundle?):
    BaseContainerView<ArticleScreen<*>>(context, null, "ArticleView", false, callback, errorCallback, screenState) {

    // Only written through setContainer, which toContainer calls once the container is built.
    private var _container: Container? = null

    /**
     * Data used to generate the [Container]
     */
    private var containerData: ContainerParams? = null

    /**
     * Cached theater (used for metadata)
     */
    private var theater: BaseArticleTheater<*, *>? = null

    /**
     * Last Etag received
     */
    private var etag: String? = null

    /**
     * Data provided via dependency injection.
     *
     * Usage: Created in the constructor.
     */
    private val injected = Injected()

    // If neither component is available, the Injected fields stay unset, and the first read of any
    // getter below throws UninitializedPropertyAccessException.
    init {
        // Prefer the screen subcomponent, otherwise fall back to the application component
        val screenSubcomponent = newsKitScreenSubcomponent
        if (screenSubcomponent != null) {
            screenSubcomponent.inject(injected)
        } else {
            (context.applicationContext as? HasNewsKitComponent)?.newsKitComponent?.inject(injected)
        }
    }

    /**
     * Time (epoch in milliseconds) of when we began reading this Article
     */
    private var markAsReadTimeStart: Long = 0

    /**
     * Data provided via dependency injection.
     */
    class Injected {
        /**
         * Each field is lateinit because the component fills it by inject(injected) after the
         * object exists.
         */
        @Inject
        lateinit var theaterRepository: TheaterRepository

        @Inject
        lateinit var readStateStore: ReadStateStore

        @Inject
        lateinit var eventBus: EventBus

        @Inject
        lateinit var appReviewPromptManager: AppReviewPromptManager
    }

    // These getters read through to injected, so they return whatever the component injected in
    // init.
    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository

    protected val readStateStore: ReadStateStore
        get() = injected.readStateStore

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val appReviewPromptManager: AppReviewPromptManager
        get() = injected.appReviewPromptManager

    // Set by toContainer; updateContainer merges newer screens into this object instead of
    // replacing it.
    override var screen: ArticleScreen<*>? = null

    /**
     * Retrieve the [Container] to be displayed.
     *
     * @return A container instance to be presented or null if a container is not yet available.
     */
    override val container: Container?
        get() = _container

    override fun setContainer(container: Container?) {
        this._container = container
    }

    // Null when the base class has no subcomponent or one of another type, which makes init fall
    // back to the application component.
    protected val newsKitScreenSubcomponent: NewsKitScreenSubcomponent?
        get() = screenSubcomponent as? NewsKitScreenSubcomponent

    /**
     * Create a [ContainerInfo] object eligible for analytics tracking.
     */
    override val containerInfo: ContainerInfo? get() {
        // Returns null until a screen has been set, so analytics info exists only after
        // toContainer has run.
        val screen = this.screen ?: return null
        return ContainerInfo(
                "article",
                screen.id,
                "default-article"
        ).apply {
            // Domain, template and source come from this view; publish date, share URL, title and
            // author are filled only when the screen has metadata.
            this.domain = this@ArticleScreenView.domain
            this.template = getTemplate()
            this.sourceInitiation = this@ArticleScreenView.sourceInitiation
            (screen.metadata as ArticleMetadata?)?.let { metadata ->
                this.publishDate = metadata.createdAt
                this.shareUrl = metadata.shareUrl
                this.title = metadata.title

                // Wraps the deprecated single author field in a one-element list.
                @Suppress("DEPRECATION")
                this.authors = listOf(metadata.author)
            }
        }
    }

    /**
     * Will generate the container.
     * Cache all the necessary data for future updates.
     */
    override fun toContainer(screen: ArticleScreen<*>): Container {
        // The screen is stored first because containerInfo, read further down, returns null
        // without it.
        this.screen = screen
        val containerMapper = getContainerMapper()
        val containerData: ContainerParams = containerMapper.map(screen, theater, app)
        this.containerData = containerData

        // Here vendor extensions come only from the screen metadata, whereas injectFrames falls
        // back to the theater metadata. Null frames become an empty list before injection.
        val frameInjector = this.frameInjector
        val frames = containerData.frames ?: emptyList()
        containerData.frames = frameInjector.inject(
            0,
            this.screenId,
            frames,
            (screen.metadata as ArticleMetadata?)?.vendorExtensions
        )
        // Bar styles fall back to an empty list when app or its theme is null.
        val container = dataTransforms.dataContainerToViewContainer(
                containerData,
                app?.theme?.barStyles ?: emptyList())

        // The warning is logged when containerInfo is null, and the container then gets no
        // analytics info.
        containerInfo?.run {
            container.setContainerInfo(this)
        } ?: Timber.w("toContainer the toContainer returns null. Skipping setContainerInfo.")

        // The screen's refreshDateTime is passed on as the auto-refresh interval.
        screen.refreshDateTime?.let { refreshInterval ->
            setAutoRefreshTime(refreshInterval)
        }

        setContainer(container)
        return container
    }

    // Requires toContainer to have run, otherwise it throws IllegalStateException. The new screen
    // is merged into the old one, the merged result is remapped, and its frames, screen ids and
    // style replace the cached ones while its actions are added.
    @SuppressLint("MissingSuperCall")
    override fun updateContainer(newScreen: ArticleScreen<*>) {
        val container = this.container ?:
          throw IllegalStateException("updateContainer() shouldn't be called when Container is null")
        val containerData = this.containerData ?:
          throw IllegalStateException("updateContainer() shouldn't be called when ContainerParams is null")
        // If no screen is cached, the method returns without any update.
        val oldScreen = screen ?: return

        oldScreen.update(newScreen)
        val cachedContainer = getContainerMapper().map(oldScreen, theater, app)
        containerData.run {
            this.frames = cachedContainer.frames
            this.screenIds = cachedContainer.screenIds
            oldScreen.actions?.let { this.addActions(it) }
            this.style = cachedContainer.style
        }

        container.setTag(oldScreen.id)
        // injectFrames pushes frames to the container only when injection changes their count, so
        // frames are pushed here only when the count stayed the same. Example: with 5 frames
        // before and 6 after injection, injectFrames pushes them and this check skips. If
        // injectFrames returns early, the count is unchanged and the frames are pushed here.
        val previousFrameCount = containerData.frames?.size ?: 0
        injectFrames()
        if (containerData.frames?.size == previousFrameCount) {
            containerData.frames?.let { container.updateFrames(it.toMutableList()) }
        }

        // A merged screen without refreshDateTime stops auto refresh; otherwise refresh restarts
        // with the new interval.
        oldScreen.refreshDateTime?.let { refreshInterval ->
            startAutoRefresh(refreshInterval)
        } ?: run {
            stopAutoRefresh()
        }
    }

    @SuppressLint("CheckResult")
    override fun injectFrames() {
        // Each guard logs and returns without touching the frames or the container.
        val screen = this.screen ?: run {
            Timber.w("injectFrames called with a null screen. Skipping.")
            return
        }

        val theater = this.theater ?: run {
            Timber.w("injectFrames called with a null theater. Skipping.")
            return
        }

        val containerData = this.containerData ?: run {
            Timber.w("injectFrames called with a null containerData. Skipping.")
            return
        }

        val containerFrames = containerData.frames ?: run {
            Timber.w("injectFrames called without frames. Skipping.")
            return
        }

        if (containerFrames.isEmpty()) {
            Timber.w("injectFrames called without frames. Skipping.")
            return
        }

        // Screen metadata takes precedence over the theater metadata
        val screenMetadata = screen.metadata as ArticleMetadata?
        val theaterMetadata = theater.metadata as ArticleMetadata?
        val vendorExtensions = when {
            screenMetadata != null -> screenMetadata.vendorExtensions
            theaterMetadata != null -> theaterMetadata.vendorExtensions
            else -> {
                Timber.w("injectFrames called with both metadata as null. Skipping.")
                return
            }
        }

        // The new frame list always replaces containerData.frames, even when its size did not
        // change.
        val injectedFrames = frameInjector.inject(0, screen.id, containerFrames, vendorExtensions)
        containerData.frames = injectedFrames

        // The container is told only when the frame count changed; the container may still be
        // null, in which case nothing is pushed.
        if (containerFrames.size != injectedFrames.size) {
            container?.updateFrames(injectedFrames.toMutableList())
        } else {
            Timber.v("injectFrames called without change the number of frames. currently ${containerFrames.size} frames, skipping.")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun network(): Observable<ArticleScreen<*>> {
        // The theater is cached in doOnNext before the filter, so it is overwritten even by an
        // emission that is then dropped, and even with null when the result is not a
        // BaseArticleTheater. The filter drops nulls and any theater whose etag equals the last
        // one seen, while a null etag always passes. A theater with no screens ends the stream
        // with an error; otherwise every screen is emitted separately.
        return theaterRepository.get(theaterId, this.getParams(theaterId, screenId))
            .map{ (it as? BaseArticleTheater<*, *>) }
            .doOnNext { theater = it }
            .filter { it != null && (it.etag == null || it.etag != etag) }
            .doOnNext { etag = it?.etag }
            .flatMap {
                if (it!!.screens.isNullOrEmpty()) {
                    throw Exception("Empty theater received")
                }
                Observable.fromIterable(it.screens as Iterable<ArticleScreen<*>>)
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun networkNoCache(): Observable<ArticleScreen<*>> {
        // Same pipeline as network(), but the data comes from forceFetch instead of get.
        return theaterRepository.forceFetch(theaterId, this.getParams(theaterId, screenId))
            .map{ (it as? BaseArticleTheater<*, *>) }
            .doOnNext { theater = it }
            .filter { it != null && (it.etag == null || it.etag != etag) }
            .doOnNext { etag = it?.etag }
            .flatMap {
                if (it!!.screens.isNullOrEmpty()) {
                    throw Exception("Empty theater received")
                }
                Observable.fromIterable(it.screens as Iterable<ArticleScreen<*>>)
            }
    }

    /**
     * Fire off "ReadArticleEvent" signaling we read this article
     */
    protected open fun markArticleAsRead() {
        // The event is sent only when the store's markAsRead returns true.
        val screen = this.screen ?: let {
            Timber.w("Unable to mark article as read due to Screen object not set.")
            return
        }

        // The ReadArticleEvent carries only the screen id.
        if (readStateStore.markAsRead(screen)) {
            eventBus.send(ReadArticleEvent(screen.id))
        }
    }


    /**
     * See if we should mark the article as read when the user leaves.
     */
    protected open fun markArticleAsReadOnExit() {
        // A start time above zero means willAppear ran and no exit has been handled since.
        // Example: with an interval of 10000 ms, leaving 12000 ms after appearing marks the
        // article read, and leaving after 8000 ms does not.
        if (appConfig.readStateEnabled && markAsReadTimeStart > 0) {
            val timeSpentReading = System.currentTimeMillis() - markAsReadTimeStart

            if (timeSpentReading > appConfig.readStateIntervalMillis) {
                markArticleAsRead()
            }
        }
    }

    /**
     * On WillAppear event
     */
    override fun willAppear() {
        super.willAppear()
        // Starts the reading timer that markArticleAsReadOnExit checks.
        markAsReadTimeStart = System.currentTimeMillis()
    }

    /**
     * On WillDisaapper event
     */
    override fun willDisappear() {
        super.willDisappear()

        // The prompt check needs the view's context to be an Activity, because the as cast throws
        // otherwise.
        app?.reviewPromptCampaign?.let{reviewPromptCampaign ->
            appReviewPromptManager.promptCheck(
                reviewPromptCampaign,
                AppReviewPrompt.WhenToShowPrompt.EXIT_ARTICLE,
                context as Activity
            )
        }

        // The timer is reset to zero so that a later willDestroy without a new willAppear cannot
        // mark the article again.
        markArticleAsReadOnExit()
        markAsReadTimeStart = 0
    }

    /**
     * On WillDestroy event
     */
    override fun willDestroy() {
        super.willDestroy()

        // Same exit check as willDisappear; it does nothing if willDisappear already reset the
        // timer.
        markArticleAsReadOnExit()
        markAsReadTimeStart = 0
    }

    // Emits true only when the metadata lists subscription levels and the user's access level is
    // not among them. Example: levels [premium] with a basic user gives true; null or empty levels
    // give false.
    override fun shouldDisplayPaywall(): Single<Boolean> {
        return userManager.getUserAccessLevel().map {
            val metadata = screen?.metadata as ArticleMetadata?
            val subscriptionLevels = metadata?.subscriptionLevels
            return@map subscriptionLevels.isNullOrEmpty().not() && subscriptionLevels?.contains(it) == false
        }
    }

    override fun updatePaywall() {
        // Calls the base class reset() to reset the view.
        reset()
    }

    // The theater is added under THEATER only when the base state is a Bundle.
    override fun saveInstanceState(parcelable: Parcelable?): Parcelable? {
        return super.saveInstanceState(parcelable)?.also { instanceState ->
            if (instanceState is Bundle) {
                instanceState.putSerializable("THEATER", theater)
            }
        }
    }

    override fun restoreContainer(bundle: Bundle) {
        // Only the theater is restored; it becomes null if the key is missing or holds another
        // type.
        theater = bundle.getSerializable("THEATER") as? BaseArticleTheater<*, *>
    }

    // Returns a new mapper on each call; both toContainer and updateContainer use it, so
    // subclasses can override it to change the mapping.
    open fun getContainerMapper(): ContainerMapper<ArticleScreen<*>> {
        return ArticleScreenContainerMapper()
    }

    companion object
}
