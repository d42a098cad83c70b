/*
 * Shows one article screen and adds site-specific behaviour on top of the base article view. Every
 * network load goes through insertPaywallFrame and then applyOldDesignFilter before it becomes a
 * container. toContainer stores the container for the scroll depth tracker, turns on paging when
 * the metadata has a cursor, and starts the live-blog auto refresh. Each refresh either submits
 * the update directly or, when the number of live-blog frames changes, offers it through a refresh
 * pill. The scroll-to-frame subscription lasts from willAppear to willDisappear, and the
 * membership and update subscriptions last from attach to detach.
 */
package com.wellarex.nypost.ui.article

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import br.com.golmobile.nypost.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.models.frames.BodyFrameParams
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.container.Container
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.MembershipChangeChecker
import com.wellarex.nypost.comments.api.events.OWMembershipChangeEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.LiveBlogEvent
import com.wellarex.nypost.events.ScrollToFrameEvent
import com.wellarex.nypost.frames.LiveBlogContainerFrame
import com.wellarex.nypost.models.NYPArticleMetadata
import com.wellarex.nypost.models.NYPArticleScreen
import com.wellarex.nypost.ui.ContainerErrorCallback
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.utils.onDebouncedClick
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import kotlin.math.absoluteValue

@SuppressLint("ViewConstructor")
class NYPArticleView(
    context: Context,
    screenId: String,
    theaterId: String,
    app: App<*>?,
    callback: Consumer<ArticleScreen<*>>,
    errorCallback: Consumer<Throwable>,
    domain: String?,
    screenState: Bundle?
) : ArticleScreenView(
    context,
    screenId,
    theaterId,
    app,
    callback,
    ContainerErrorCallback(theaterId, screenId, errorCallback),
    domain,
    screenState
) {

    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    /**
     * Set by the injection in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagingRepository: TheaterRepository

    /** The body's container, whose lists the scroll depth tracker follows. */
    private var articleContainer: Container? = null

    /**
     * The lambda reads articleContainer on each call, so the tracker sees the container that
     * toContainer assigns later.
     */
    private val scrollDepthTracker = ArticleScrollDepthTracker(this) { articleContainer }

    /** How deep the reader has scrolled this article, as its media-complete event reports it. */
    val articleScrollDepthMetrics: ArticleScrollDepthMetrics
        get() = scrollDepthTracker.getMetrics()

    /**
     * Replaced on every willAppear and disposed on willDisappear.
     */
    private var scrollToFrameDisposable: Disposable? = null
    /**
     * Holds auto-refresh requests; cleared on detach.
     */
    private val updateDisposables = CompositeDisposable()
    /**
     * Holds the membership-change subscription made on attach; cleared on detach.
     */
    private val lifecycleDisposables = CompositeDisposable()
    private val membershipChangeChecker = MembershipChangeChecker()

    override fun willAppear() {
        super.willAppear()
        // Checks membership on every appearance and passes submitCachedUpdate as the callback, so
        // the screen can reload with cached then network data.
        refreshMembershipStatus()
        subscribeScrollEvents()
        Timber.d("willAppear: Theater=$theaterId , Screen=$screenId")
    }

    override fun willDisappear() {
        super.willDisappear()
        disposeScrollSubscription()
        Timber.d("willDisappear: Theater=$theaterId , Screen=$screenId")
    }

    override fun toContainer(screen: ArticleScreen<*>): Container {
        val container = super.toContainer(screen)
        articleContainer = container
        // Registration is deferred with post, so it runs after toContainer returns and the
        // container is in place.
        post { scrollDepthTracker.registerListeners() }

        // Paging is enabled only for NYPArticleMetadata with a non-null cursor.
        if (screen.metadata is NYPArticleMetadata && (screen.metadata as? NYPArticleMetadata)?.cursor != null) {
            (screen.metadata as? NYPArticleMetadata)?.cursor?.let {
                val paginator = NYPArticlePaginator(
                    pagingRepository,
                    requestParamsBuilder,
                    theaterId,
                    it,
                )

                container.enablePaging(paginator)
            }
        }

        // Schedules nothing unless the live-blog refresh time is positive; for example, 30000
        // schedules a refresh 30 s from now.
        scheduleAutoRefresh(getRefreshTimeMillis())
        return container
    }

    override fun network(): Observable<ArticleScreen<*>> {
        // The paywall frame is inserted before old-design frames are dropped, so a paywall frame
        // marked "old-design" would also be removed.
        return super.network()
            .insertPaywallFrame()
            .applyOldDesignFilter()
    }

    override fun networkNoCache(): Observable<ArticleScreen<*>> {
        return super.networkNoCache()
            .insertPaywallFrame()
            .applyOldDesignFilter()
    }

    override fun updateContainer(newScreen: ArticleScreen<*>) {
        super.updateContainer(newScreen)
        // Each update re-arms the timer from the interval of the current screen.
        scheduleAutoRefresh(getRefreshTimeMillis())
    }

    override fun shouldDisplayPaywall(): Single<Boolean> {
        // Always true, and the view is an empty View; the paywall content reaches the reader as
        // the frame added by insertPaywallFrame.
        return Single.just(true)
    }

    override fun getPaywallView(parent: ViewGroup): View {
        return View(this.context)
    }

    override fun getContainerMapper(): ContainerMapper<ArticleScreen<*>> {
        return NYPArticleScreenContainerMapper()
    }

    override fun showMessageBanner(message: String, actionText: String, action: Runnable) {

        // With a refresh interval, message and actionText are ignored and the pill replaces the
        // banner; a debounced tap runs action through onRefreshPillClicked.
        if (hasRefreshInterval()) {

            replaceRefreshPill()
            getPillView()?.onDebouncedClick {
                onRefreshPillClicked(action)
            }
        } else {
            super.showMessageBanner(message, actionText, action)
        }
    }

    override fun dismissMessageBanner() {
        // Removes the pill first, so both the pill and the base banner are dismissed.
        getRefreshViewContainer()?.let {
            val parent = (it.parent as? ViewGroup)
            parent?.removeView(getRefreshViewContainer())
        }
        super.dismissMessageBanner()
    }

    override fun executeUpdate() {

        // Bypasses the cache so each auto refresh fetches fresh data.
        val newScreenObservable = networkNoCache()

        // When updateContainerOnAutoRefresh is set, the screen is applied without the live-blog
        // comparison or the pill.
        if (appConfig.updateContainerOnAutoRefresh) {
            submitUpdateRequest(newScreenObservable)
        } else {
            val disposableNewScreen = newScreenObservable
                .subscribeOn(schedulersProvider.backgroundScheduler())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .doOnNext {
                    // Re-arms the timer for each received screen before it is compared; the error
                    // path does not re-arm it.
                    restartAutoRefresh(it)
                }
                .subscribe({ newScreen ->
                    onNewScreenReceived(newScreen)
                }, { error ->
                    Timber.e(error, "Auto refresh request failed")
                })
            // Disposed by updateDisposables.clear() on detach, which stops a pending request.
            updateDisposables.add(disposableNewScreen)
        }
    }

    override val containerInfo: ContainerInfo get() {
        // Wraps the base info when there is one, otherwise builds an "article" info; the metadata
        // label is then overwritten by the analytics section and tags when NYPVendorExtensions
        // carries analytics.
        val info = super.containerInfo?.let {
            NYPContainerInfo(it, theaterId)
        } ?: NYPContainerInfo("article", screenId, theaterId)

        (screen?.metadata as? NYPArticleMetadata)?.let {
            info.label = it.label
            (it.vendorExtensions as? NYPVendorExtensions)?.analytics?.let { analytics ->
                info.label = analytics.section
                info.tags = analytics.tags
            }
        }

        return info
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Every OWMembershipChangeEvent re-runs the membership check while the view is attached.
        eventBus.observable()
            .filter { it is OWMembershipChangeEvent }
            .doOnNext { refreshMembershipStatus() }
            .subscribe()
            .also { lifecycleDisposables.add(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollDepthTracker.unregisterListeners()
        // clear() rather than dispose() keeps both composites usable, so the subscriptions added
        // on a later attach are not disposed at once.
        lifecycleDisposables.clear()
        updateDisposables.clear()
    }

    // For Sports+ articles shown to non-members, cut the body after the third body frame and append the paywall frame.
    private fun Observable<ArticleScreen<*>>.insertPaywallFrame(): Observable<ArticleScreen<*>> {
        // Screens pass unchanged unless they are Sports+ premium and the user is not a valid
        // member.
        return flatMap { thisScreen: ArticleScreen<*> ->

            if (!thisScreen.isSportsPlusPremium()) {
                Observable.just(thisScreen)
            } else
                if (!thisScreen.needsMembershipPrompt())
                    Observable.just(thisScreen)
                else {
                    // The cut point is the third body frame, or the last one if there are fewer.
                    // With frames [header, A, image, B, C, D], the body list is [A, B, C, D],
                    // index 2 is C, at position 4, so header, A, image and B are kept. With no
                    // body frames the cut point is the last frame's index.
                    val frames = thisScreen.frames.filterIsInstance<BodyFrameParams>().toMutableList()

                    var frameOrder = if (frames.isNullOrEmpty()) {
                        thisScreen.frames.size - 1
                    } else {
                        val indexTargetBody = if (frames.size > 2) 2 else frames.size.absoluteValue - 1
                        val targetMiddle = frames[indexTargetBody]
                        thisScreen.frames.indexOf(targetMiddle)
                    }

                    // The paywall frame carries the cut body frame and a fixed style. If the
                    // metadata has no paywall frame, the list is still cut but nothing is
                    // appended.
                    val paywallFrame = thisScreen.findPaywallFrame()?.apply {
                        this.bodyFrameParams = thisScreen.frames
                            .getOrNull(frameOrder) as? BodyFrameParams
                        this.styleID = "white-0-0-0-0"
                    }

                    // With an empty frame list the cut point is -1, so subList throws and the full
                    // list is kept.
                    val newFrames = (try {
                        thisScreen.frames.subList(0, frameOrder)
                    } catch (exception: Throwable) {
                        null
                    } ?: thisScreen.frames).toMutableList()

                    // The following cast throws ClassCastException, and fails the stream, for any
                    // screen that is not an NYPArticleScreen.
                    paywallFrame?.let { newFrames.add(it) }

                    (thisScreen as NYPArticleScreen)
                        .clone()
                        .apply { this.frames = FrameList(newFrames) }
                        .let { Observable.just(it) }
                }
        }
    }

    /**
     * Removes any existing pill, then adds a new one inside view_group with the id that
     * getRefreshViewContainer and dismissMessageBanner look up. If view_group is missing, no pill
     * is added and there is no view to take the click handler.
     */
    private fun replaceRefreshPill() {
        getRefreshViewContainer()?.let {
            val parent = (it.parent as? ViewGroup)
            parent?.removeView(getRefreshViewContainer())
        }
        val view: ViewGroup? = findViewById<ViewGroup>(com.sylavel.newskit.R.id.screen_content)
            ?.findViewById(com.sylavel.newskit.R.id.view_group)
        view?.let {
            val nppp = ArticleRefreshContentPill(context)
            nppp.id = R.id.refresh_pill_container
            it.addView(nppp)
        }
    }

    private fun Observable<ArticleScreen<*>>.applyOldDesignFilter() =
        map { thisScreen ->
            thisScreen.apply {
                // Changes the received screen in place and emits the same object.
                this.frames = FrameList(frames.filter { it.version != "old-design" }.toMutableList())
            }
            thisScreen
        }

    private fun findFrameIndex(condition: (FrameParams) -> Boolean): Int {
        val list =
            (this.container?.adapter as? FrameAdapter)?.currentList?.map {
                it.params
            }

        // A match at position 0 is also turned into -1, the same as no match, and
        // smoothScrollToPosition ignores -1.
        return (list?.indexOfFirst(condition) ?: -1).takeIf { it > 0 } ?: -1
    }

    private fun ArticleScreen<*>.findPaywallFrame() = (this.metadata as? ArticleMetadata)?.let {
        (it as? NYPArticleMetadata)?.paywallFrame
    }

    private fun hasRefreshInterval() = getRefreshTimeMillis() > 0

    /**
     * False when the metadata is not NYPArticleMetadata or the flag is null.
     */
    private fun ArticleScreen<*>.isSportsPlusPremium() = (this.metadata as? ArticleMetadata)?.let {
        (it as? NYPArticleMetadata)?.sportsPlusPremium
    } ?: false

    /**
     * A null screen counts as zero live-blog frames.
     */
    private fun ArticleScreen<*>?.countLiveBlogFrames() =
        (this?.frames ?: emptyList()).filter { it.type == LiveBlogContainerFrame.LiveBlogContainerFrameFactory().typeKey() }.size

    private fun ArticleScreen<*>.needsMembershipPrompt() =
        this.isSportsPlusPremium() && !OWUserStatusHelper.getUserStatus().isValidMember

    private fun getRefreshTimeMillis() =
        ((screen as? NYPArticleScreen)?.metadata as? NYPArticleMetadata)?.liveBlog?.refreshTimeMillis?.takeIf { it > 0 }
            ?: -1L

    private fun getRefreshViewContainer() =
        findViewById<View>(R.id.refresh_pill_container)

    private fun refreshMembershipStatus() {
        membershipChangeChecker.checkMembershipStatus { submitCachedUpdate() }
    }

    private fun scheduleAutoRefresh(milliseconds: Long) {
        if (milliseconds > 0) startAutoRefresh(Date(System.currentTimeMillis() + milliseconds))
    }

    private fun restartAutoRefresh(screen: ArticleScreen<*>) {
        scheduleAutoRefresh(getRefreshTimeMillis())
    }

    private fun onNewScreenReceived(newScreen: ArticleScreen<*>) {
        // Offers the new screen only when the live-blog frame count differs; for example, 3
        // against 4 shows the pill, while equal counts drop the update even if the content
        // changed.
        if (newScreen.hasNewLiveBlogFrames(screen)) {
            if (container == null) {
                Timber.d("Skipping update since Container is null.")
            } else {
                showMessageBanner(
                    resources.getString(com.sylavel.newskit.R.string.refresh_new_content),
                    "Show"
                ) {
                    // The action applies the screen, restores its initial filter and redraws the
                    // whole adapter.
                    updateContainer(newScreen)
                    newScreen.initialFilter?.let {
                        applyFilter(it)
                    }
                    container?.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun submitCachedUpdate() {
        // Loads cached then network data through the base update path.
        submitUpdateRequest(cachedAndNetwork())
    }

    private fun subscribeScrollEvents() {
        scrollToFrameDisposable = eventBus
            .observable()
            .filter { it is ScrollToFrameEvent }
            .subscribe { event ->
                if (event is ScrollToFrameEvent)
                    event.frameId?.let {
                        // An unknown frameId gives -1, so no scroll happens.
                        val frameIndex = findFrameIndex { frameParam ->
                            frameParam.id == it
                        }
                        smoothScrollToPosition(frameIndex)
                    }
            }
    }

    private fun smoothScrollToPosition(frameIndex: Int) {
        if (frameIndex >= 0) {
            container?.layoutManager?.startSmoothScroll(ArticleSmoothScroller(context, frameIndex))
        }
    }

    private fun getPillView() = this.findViewById<View>(R.id.refresh_pill_tv)

    private fun disposeScrollSubscription() {
        scrollToFrameDisposable?.dispose()
    }

    private fun onRefreshPillClicked(runnable: Runnable) {
        // The order matters: report the event (with an empty title when none), hide the pill,
        // apply the update, then scroll to the first live-blog frame after 500 ms so the lookup
        // reads the updated adapter list.
        eventBus.send(LiveBlogEvent(screen?.metadata?.title ?: ""))
        dismissMessageBanner()
        runnable.run()
        runDelayedOnLifecycle(this, delayMs = 500, dispatcher = Dispatchers.Main) {
            val frameIndex = findFrameIndex { it.isLiveBlogFrame() }
            smoothScrollToPosition(frameIndex = frameIndex)
        }
    }

    private fun runDelayedOnLifecycle(
        view: View,
        delayMs: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        block: () -> Unit
    ) = view
        .findViewTreeLifecycleOwner()
        ?.let {
            it.lifecycle.coroutineScope.launch(dispatcher) {
                delay(delayMs)
                block()
            }
        }

    private fun FrameParams.isLiveBlogFrame(): Boolean =
        type == LiveBlogContainerFrame.LiveBlogContainerFrameFactory().typeKey()

    /**
     * Compares only counts, using the receiver's live-blog frames against those of other, which
     * may be null.
     */
    private fun ArticleScreen<*>.hasNewLiveBlogFrames(other: ArticleScreen<*>?) =
        this.countLiveBlogFrames() != other.countLiveBlogFrames()
}
