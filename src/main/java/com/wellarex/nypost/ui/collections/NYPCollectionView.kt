/*
 * A collection screen view that adds cursor paging, a refresh pill, auto-update checks and feed
 * scroll tracking to the library's collection screen. Each time a container is built or updated,
 * attachPaginator may add a new paginator for the screen's cursor. On willAppear a membership
 * check and the auto-update checker choose between a pill-driven update, a forced uncached fetch,
 * or nothing. The pill stays for ten seconds or until tapped, and dismissMessageBanner removes it.
 * Attach and detach subscribe to and release the event bus and update streams, while saved state
 * carries the auto-update timestamp and, where allowed, the paging state.
 */
package com.wellarex.nypost.ui.collections

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.golmobile.nypost.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.models.base.App
import com.news.screens.models.base.UniquelyIdentifiable
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.container.Container
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.util.config.ConfigProvider
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.MembershipChangeChecker
import com.wellarex.nypost.comments.api.events.OWMembershipChangeEvent
import com.wellarex.nypost.frames.injector.ResetFrameInjector
import com.wellarex.nypost.frames.params.toDpToPx
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import com.wellarex.nypost.ui.ContainerErrorCallback
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.PagingPersistenceHelper
import com.wellarex.nypost.ui.ScreenAutoUpdateChecker
import com.wellarex.nypost.ui.article.ArticleRefreshContentPill
import com.wellarex.nypost.utils.onClick
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The error consumer is wrapped in ContainerErrorCallback with the theater and screen ids before
 * it reaches the parent. The three feed flags are used only to choose the scroll tracker.
 */
@SuppressLint("ViewConstructor")
class NYPCollectionView(
    context: Context,
    private val screenId: String,
    private val theaterId: String,
    private val app: App<*>?,
    applicationHandler: ApplicationHandler?,
    startWithNetwork: Boolean,
    loadCallback: Consumer<CollectionScreen<*>>,
    errorCalback: Consumer<Throwable>,
    domain: String?,
    screenState: Bundle?,
    private val isHomeTabFeed: Boolean = false,
    private val isSectionNavFeed: Boolean = false,
    private val isBottomNavFeed: Boolean = false
) : CollectionScreenView(
    context, screenId, theaterId, app, applicationHandler, startWithNetwork, loadCallback,
    ContainerErrorCallback(theaterId, screenId, errorCalback), domain, screenState
) {
    /**
     * Passed to every paginator created in attachPaginator to fetch further pages.
     */
    @Inject
    lateinit var pagingRepository: TheaterRepository

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Timer for the pill on screen. It is disposed and replaced on each new banner, so only one
     * timer is live.
     */
    private var messageBannerTimer: Disposable? = null
    /**
     * Keeps the current paginator so that its state can go into a saved Bundle and be released on
     * detach.
     */
    private val pagingPersistenceHelper = PagingPersistenceHelper()
    private val eventDisposables = CompositeDisposable()
    private val membershipChangeChecker = MembershipChangeChecker()
    /**
     * Holds background update subscriptions from executeUpdate. They are cleared on detach, so
     * results that arrive later are dropped.
     */
    private val updateDisposables = CompositeDisposable()
    /**
     * Its timestamp decides the update action in willAppear. It is restamped on disappear and on
     * pill timeout, and it is saved and restored with instance state.
     */
    private val screenAutoUpdateChecker = ScreenAutoUpdateChecker(screenId)

    /**
     * Fills the injected fields. The application context must be NYPostApp, or this cast throws.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    /**
     * A single instance, returned by getContainerMapper.
     */
    private val containerMapper: ContainerMapper<CollectionScreen<*>> = NYPCollectionScreenContainerMapper()

    /** Feed scroll depth for the home and section feeds; other screens get none. */
    private val feedScrollTracker: FeedScrollAnalyticsTracker? by lazy {
        // Receives the first screen id of the theater whose id matches. A null result means no
        // tracker. Because the property is lazy, it is first built after init has injected
        // eventBus. The lambda reads containerInfo afresh at each call.
        FeedScrollAnalyticsSurfaces.resolve(
            theaterId, screenId, isHomeTabFeed, app?.theaters?.find { it.id == theaterId }?.screensIds?.firstOrNull(),
            isBottomNavFeed, isSectionNavFeed
        )?.let { FeedScrollAnalyticsTracker(eventBus, screenId, it) { containerInfo } }
    }

    /**
     * The section name is written into the metadata before super builds the container, so the
     * mapping sees it.
     */
    override fun toContainer(screen: CollectionScreen<*>): Container {
        (screen.metadata as? CollectionScreenMetadata)?.name = getSectionName(screen)
        (frameInjector as? ResetFrameInjector)?.reset()
        val container = super.toContainer(screen)
        // post defers the attach to a later main-thread pass, after this method has returned the
        // container.
        post { feedScrollTracker?.attach(this, container) }
        return attachPaginator(container, screen)
    }

    override fun updateContainer(newScreen: CollectionScreen<*>) {
        super.updateContainer(newScreen)
        // Attaches a new paginator for the new screen's cursor, but only when a container already
        // exists.
        container?.let { attachPaginator(it, newScreen) }
    }

    /**
     * Prefers a non-empty sectionName from the metadata. Otherwise it looks for a menu item named
     * exactly screenId and returns that name, which is screenId itself: with sectionName "" and a
     * menu item "news" on screen "news", the result is "news". It returns null when neither source
     * matches.
     */
    private fun getSectionName(collection: CollectionScreen<*>): String? {
        return (collection.metadata as? NYPCollectionScreenMetadata)?.sectionName
                ?.takeIf { !it.isEmpty() }
                ?: (app as? NYPBaseNewskitApp)?.getMenuItems()?.find {
                    screenId == it.name
                }?.name
    }

    private fun addRefreshPill() {
        // Removes any earlier pill first, so at most one is present.
        refreshViewContainer?.parent?.let { it as? ViewGroup }?.let {
            it.removeView(refreshViewContainer)
        }
        val screenView =
            findViewById<ViewGroup>(com.sylavel.newskit.R.id.screen_content)
                ?.findViewById<ViewGroup>(com.sylavel.newskit.R.id.view_group)
        // The pill is added only when screen_content holds a view_group. Otherwise no pill
        // appears.
        screenView?.let {
            val refreshPill = ArticleRefreshContentPill(context)
            refreshPill.id = R.id.refresh_pill_container
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                refreshPill.layoutParams = this
                refreshPill.setPadding(
                    refreshPill.paddingLeft,
                    refreshPill.paddingTop,
                    refreshPill.paddingRight,
                    context.toDpToPx(32f).toInt()
                )
            }
            it.addView(refreshPill)
        }
    }

    /**
     * Both lookups work by id, so they return null until addRefreshPill has added the pill.
     */
    private val pillView: View?
        get() {
            return findViewById(R.id.refresh_pill_tv)
        }

    private val refreshViewContainer: View?
        get() {
            return findViewById(R.id.refresh_pill_container)
        }

    fun smoothScrollToTop() {
        container?.smoothScrollToPosition(0)
    }

    /**
     * Uses the first frame's uniqueId, or its hashCode as a string when the frame is not
     * UniquelyIdentifiable or has no id. A null collection or an empty frame list gives "".
     */
    private fun getScreenKey(collection: CollectionScreen<*>?) =
        collection?.frames?.firstOrNull()?.let {
            val uniqueIdentifiable = it as? UniquelyIdentifiable
            if (uniqueIdentifiable != null) {
                return@let uniqueIdentifiable.uniqueId
                    ?: uniqueIdentifiable.hashCode().toString()
            }
            return@let it.hashCode().toString()
        } ?: ""

    private fun hasScreenChanged(
        screen: CollectionScreen<*>,
        other: CollectionScreen<*>?
    ): Boolean {
        // The key on the left is never null, so a null other always counts as changed. Two screens
        // that both have no frames give "" and "", so they count as unchanged.
        return getScreenKey(screen) != other?.let { getScreenKey(it) }
    }

    /**
     * Maps brace-wrapped keys to the application id and the theater id. Each paginator gets its
     * own mutable copy.
     */
    private fun getParams(): Map<String, String> {
        return HashMap<String, String>().apply {
            put("{app}", appConfig.applicationId)
            put("{theater}", theaterId)
        }
    }

    /**
     * Metadata must be null or NYPCollectionScreenMetadata, or the cast throws. A missing cursor
     * becomes "". The same container is returned on both branches, changed only by enablePaging.
     */
    private fun attachPaginator(container: Container, screen: CollectionScreen<*>): Container {
        return if (shouldEnablePaging()) {
            with(container) {
                (screen.metadata as NYPCollectionScreenMetadata?).let {
                    val cursor = it?.cursor ?: ""
                    NYPCollectionPaginator(
                        pagingRepository,
                        configProvider,
                        screenId,
                        cursor,
                        getParams().toMutableMap(),
                        schedulersProvider,
                        it?.vendorExtensions,
                        frameInjector,
                        eventBus
                    ).also { paginator ->
                        pagingPersistenceHelper.trackPaging(this, paginator)
                        enablePaging(paginator)
                    }
                }
            }
            container
        } else {
            container
        }
    }

    /**
     * Removes the pill and stops its timer before the parent dismisses its own banner.
     */
    override fun dismissMessageBanner() {
        refreshViewContainer?.parent?.let { it as? ViewGroup }?.let {
            it.removeView(refreshViewContainer)
        }
        messageBannerTimer?.dispose()
        super.dismissMessageBanner()
    }

    /**
     * With updateContainerOnAutoRefresh set, the update is applied straight away. Otherwise the
     * fetched screen only produces a pill, and only if its first-frame key differs from the
     * current screen and a container exists.
     */
    override fun executeUpdate() {
        val updates = network()
        if (appConfig.updateContainerOnAutoRefresh) {
            submitUpdateRequest(updates)
        } else {
            updateDisposables.add(
                updates
                    .subscribeOn(schedulersProvider.backgroundScheduler())
                    .observeOn(AndroidSchedulers.mainThread(), true)
                    .filter { hasScreenChanged(it, screen) }
                    .filter { container != null }
                    .subscribe({ showRefreshBanner(it) }, { Timber.e(it) })
            )
        }
    }

    /**
     * The override of showMessageBanner ignores the message and action text. Only the action, run
     * when the pill is tapped, has an effect.
     */
    private fun showRefreshBanner(screen: CollectionScreen<*>) {
        showMessageBanner(resources.getString(com.sylavel.newskit.R.string.refresh_new_content), "Show") {
            applyRefreshedScreen(screen)
        }
    }

    /**
     * The filter is applied after the update so it acts on the new screen. notifyDataSetChanged
     * then rebinds every item.
     */
    private fun applyRefreshedScreen(screen: CollectionScreen<*>) {
        updateContainer(screen)
        val filter = screen.initialFilter
        if (filter != null) {
            applyFilter(filter)
        }
        container?.adapter?.notifyDataSetChanged()
    }

    /**
     * Computed on each read. It wraps the parent's info with theaterId, or builds a "collection"
     * info when the parent has none. Vendor extensions are copied over only when both the metadata
     * and the extensions have the NYP types.
     */
    override val containerInfo: ContainerInfo get() {
        return (super.containerInfo?.let { containerInfo ->
            NYPContainerInfo(containerInfo, theaterId)
        } ?: NYPContainerInfo("collection", screenId, theaterId)).also {
                containerInfo ->
            screen?.metadata?.let {
                (it as? CollectionScreenMetadata)?.vendorExtensions
            }?.let {
                (it as? NYPVendorExtensions)?.let { containerInfo.nypVendorExtensions = it }
            }
        }
    }

    override fun getContainerMapper(): ContainerMapper<CollectionScreen<*>> {
        return containerMapper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listens for membership change events only while attached. The subscription is cleared on
        // detach.
        with(eventDisposables) {
            add(
                eventBus.observable()
                    .filter { it is OWMembershipChangeEvent }
                    .doOnNext { onMembershipEvent(it) }
                    .subscribe()
            )
        }
    }

    /**
     * Subscriptions are cleared after the parent's detach, so no update or membership event runs
     * on a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        feedScrollTracker?.onDetachedFromWindow()
        pagingPersistenceHelper.cleanup()
        eventDisposables.clear()
        updateDisposables.clear()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        (state as? Bundle)?.let {
            // When the key is missing, 0L is used.
            val timeStamp = it.getLong("AUTO_UPDATE_TIME_STAMP_KEY", 0L)
            screenAutoUpdateChecker.updateTimeStamp(timeStamp)
        }
    }

    /**
     * The auto-update timestamp goes into every Bundle result. Paging state is added only when
     * orientation changes are supported. The parent's object is returned as it is.
     */
    override fun saveInstanceState(parcelable: Parcelable?): Parcelable? {
        with(super.saveInstanceState(parcelable)) {
            (this as? Bundle)?.let {
                it.putLong(
                    "AUTO_UPDATE_TIME_STAMP_KEY",
                    screenAutoUpdateChecker.timeStamp
                )
            }
            if (appConfig.orientationChangeSupported) {
                (this as? Bundle)?.apply {
                    pagingPersistenceHelper.updateState(this)
                }
            }
            return this
        }
    }

    /**
     * Replaces any pill and any running timer with a fresh pill and a ten-second timeout.
     */
    override fun showMessageBanner(message: String, actionText: String, action: Runnable) {
        addRefreshPill()
        pillView?.onClick {
            onPillAction(action)
        }
        messageBannerTimer?.dispose()
        messageBannerTimer = Observable.timer(10, TimeUnit.SECONDS)
            .subscribeOn(schedulersProvider.backgroundScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBannerTimeout(it) }
    }

    /**
     * The event's content is not used. The checker alone decides whether checkForUpdates runs.
     */
    private fun onMembershipEvent(event: Event) {
        membershipChangeChecker.checkMembershipStatus { checkForUpdates() }
    }

    private fun onPillAction(action: Runnable) {
        dismissMessageBanner()
        action.run()
    }

    private fun onBannerTimeout(it: Long) {
        // On timeout the auto-update checker is stamped anew and the pill is removed.
        screenAutoUpdateChecker.updateTimeStamp()
        dismissMessageBanner()
    }

    /**
     * MANUAL_UPDATE goes through executeUpdate, which may only show a pill. FORCE_UPDATE submits
     * an uncached fetch directly. Any other action does nothing.
     */
    override fun willAppear() {
        super.willAppear()
        (membershipChangeChecker.checkMembershipStatus { checkForUpdates() })
        Timber.d("willAppear: Theater=$theaterId , Screen=$screenId")
        feedScrollTracker?.onHostWillAppear()
        when (screenAutoUpdateChecker.getUpdateAction()) {
            ScreenAutoUpdateChecker.UpdateAction.MANUAL_UPDATE -> executeUpdate()
            ScreenAutoUpdateChecker.UpdateAction.FORCE_UPDATE -> submitUpdateRequest(
                networkNoCache()
            )
            else -> {
            }
        }
    }

    override fun willDisappear() {
        super.willDisappear()
        Timber.d("willDisappear: Theater=$theaterId , Screen=$screenId")
        feedScrollTracker?.onHostWillDisappear()
        // Stamping on disappear sets the time that the next willAppear measures against, and the
        // pill does not outlive the screen.
        screenAutoUpdateChecker.updateTimeStamp()
        dismissMessageBanner()
    }
}
