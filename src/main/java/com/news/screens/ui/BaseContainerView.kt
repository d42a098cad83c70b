/*
 * Fetches a screen model, turns it into a Container, and switches this animator between its
 * loading, error and content children. Every full fetch is pushed as an Observable into one
 * PublishSubject. The single subscription made in init runs each request on the high-priority
 * scheduler, stores the screen, builds the container, calls the callback and then ends in
 * onFetchSuccess or onFetchError. onAttachedToWindow either restores saved state or starts the
 * first fetch, and timers, pull-to-refresh, retry, reset and checkForUpdates push later ones.
 * In-place updates skip the subject through submitUpdateRequest, and the per-request subscriptions
 * live in a CompositeDisposable that detach and willDestroy clear.
 */
package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.di.screen.ScreenKitScreenSubcomponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameInjector
import com.news.screens.models.base.Background
import com.news.screens.models.base.Filter
import com.news.screens.models.base.Screen
import com.news.screens.paywall.PaywallDisplayer
import com.news.screens.paywall.PaywallManager
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.network.query.ScreenQuery
import com.news.screens.ui.container.Container
import com.news.screens.ui.misc.BetterViewAnimator
import com.news.screens.ui.misc.PermanentSnackbarLayout
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.user.UserManager
import com.news.screens.util.BridgeHelper
import com.news.screens.util.Util
import com.news.screens.util.background.ScreenBackgroundHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Base view which wraps content containers.
 * Handles displaying loading indicators, retry actions and error screens while
 * data is pending.
 */
abstract class BaseContainerView<T: Screen<*>>(
    context: Context,
    protected val applicationHandler: ApplicationHandler?,
    protected val logSource: String,
    protected var startWithNetwork: Boolean, // Set false for cases where we'd like to load content from cache immediately
    protected val callback: Consumer<T>,
    protected val errorCallback: Consumer<Throwable>,
    screenState: Bundle?
) : BetterViewAnimator(context), PaywallDisplayer {

    /**
     * Written by the fetch pipeline's map step and by restoreScreen, and saved under "SCREEN" only
     * while a container exists.
     */
    open var screen: T? = null
        protected set
    /**
     * Only read and written through getTemplate and setTemplate.
     */
    private var template: String? = null
    var sourceInitiation = ContainerInfo.SourceInitiation.USER

    /**
     * Null when the context does not implement HasScreenKitTheaterComponent; then Injected is
     * never filled and the first accessor read throws UninitializedPropertyAccessException.
     */
    protected val screenSubcomponent: ScreenKitScreenSubcomponent?

    private var autoRefresh: Disposable? = null
    /**
     * Set when the auto-refresh timer fires while hidden; willAppear runs the deferred update once
     * and then clears it.
     */
    private var deferAutoRefreshToVisible = false
    /**
     * Makes willAppear and willDisappear idempotent, so repeated calls forward to the container
     * and background helper only on a real change.
     */
    private var isVisible = false
    /**
     * Each emission is a whole request, not data; the subscriber in init subscribes to it, so
     * requests are not cancelled by later ones and run side by side.
     */
    private val requestToFetch = PublishSubject.create<Observable<T>>()
    open val dataTransforms = DataTransforms(context)
    /**
     * Cleared rather than disposed on detach and willDestroy, so the same composite keeps
     * accepting subscriptions after a reattach.
     */
    private val disposable = CompositeDisposable()
    /**
     * Replaced by hideBannerIfShouldNotDisplay whenever an applicationHandler exists;
     * onAttachedToWindow checks isDisposed to know whether to resubscribe.
     */
    private var canDisplayMessageBannerSubscription: Disposable = Disposables.empty()
    /**
     * Stays true until the application handler emits false; showMessageBanner does nothing while
     * it is false.
     */
    private var canDisplayMessageBanner = true
    /**
     * Assigned only when onFetchSuccess first inflates the sticky-banner wrapper, so banner calls
     * are no-ops before the first successful fetch.
     */
    protected var messageBanner: PermanentSnackbarLayout? = null

    private val injected = Injected()

    /**
     * Each accessor reads a lateinit field of Injected, so it is valid only after the
     * subcomponent's inject call in init.
     */
    protected val appConfig: SKAppConfig
        get() = injected.appConfig

    protected val requestParamsBuilder: RequestParamsBuilder
        get() = injected.requestParamsBuilder

    protected val frameInjector: FrameInjector
        get() = injected.frameInjector

    protected val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider

    protected val networkReceiver: NetworkReceiver
        get() = injected.networkReceiver

    protected val userManager: UserManager
        get() = injected.userManager

    protected val paywallManager: PaywallManager
        get() = injected.paywallManager

    protected val backgroundHelper: ScreenBackgroundHelper
        get() = injected.backgroundHelper
    /**
     * Holds the state to restore on the next attach; set to null once used, so later attaches
     * fetch instead.
     */
    private var screenState: Bundle? = null

    init {
        val subcomponent = buildScreenSubcomponent()
        // Must run before anything below reads appConfig or schedulersProvider, including the
        // subclass hook inject().
        subcomponent?.inject(injected)
        screenSubcomponent = subcomponent
        inject()

        // When bridging is enabled, the bundle handed in is the one BridgeHelper.persist produced
        // in onSaveInstanceState, so it is mapped back here.
        if (screenState != null && appConfig.saveStateThroughBridgeEnabled) {
            this.screenState = BridgeHelper.restore(screenState)
        } else {
            this.screenState = screenState
        }

        setInAnimation(context, R.anim.fade_in)
        // The inflated layout supplies the loading, error, retry and error_text children that the
        // display switches below rely on.
        inflateChildren(context)

        // Every fetch path goes through this subject: attach, retry, pull-to-refresh, reset,
        // checkForUpdates and non-in-place auto-refresh. The subscription is made here so that
        // later emissions are not lost, and is kept out of disposable, so that it outlives detach
        // and willDestroy and a later attach still fetches.
        val observable = requestToFetch
            .doOnNext {
                // Runs when a request is pushed, before it is subscribed, so a stale prompt or
                // retry banner never outlives a new fetch.
                dismissMessageBanner()
                // Switch to the loading view if we're not displaying the screen
                if (displayedChildId != R.id.screen_content) {
                    showLoadingIndicator()
                }
            }

        // The nested subscribe is used so that each request gets its own subscription that can be
        // added to disposable; the outer one stays alive for the view's lifetime.
        observable
                .subscribe { contentRequest ->
                    val request = contentRequest
                        .subscribeOn(schedulersProvider.highPriorityScheduler())
                        .observeOn(AndroidSchedulers.mainThread(), true) // delay errors until pending items are delivered
                        .map { it ->
                            // Side effect: stores the screen before mapping it to a container
                            screen = it
                            // Runs on the main thread after observeOn, so toContainer may create
                            // views.
                            val container = toContainer(it)
                            screen?.initialFilter?.let { applyFilter(it) }

                            container
                        }
                        .doOnNext { callback.accept(this.screen) }

                    // Adding the request here lets detach or willDestroy cancel an in-flight
                    // fetch, while the subject subscription keeps working.
                    disposable.add(request
                                       .subscribe(
                                           { onFetchSuccess(it) }
                                           ) { onFetchError(it) }
                    )

                }

        // Starts listening for banner permission from construction, before the first attach.
        hideBannerIfShouldNotDisplay()
    }


    /**
     * Builds a new screen subcomponent from the theater subcomponent each time it is called, or
     * returns null when the context provides none.
     */
    protected fun buildScreenSubcomponent(): ScreenKitScreenSubcomponent? {
        if (context is HasScreenKitTheaterComponent) {
            return (context as HasScreenKitTheaterComponent).theaterSubcomponent.screenSubcomponentBuilder().build()
        }
        return null
    }

    /**
     * Called during construction, after the screen subcomponent has been built, to allow subclasses
     * to inject custom components.
     */
    protected open fun inject() {}

    /**
     * Intentionally empty body; the offset is ignored.
     */
    fun updateOffset(offset: Int) {
    }


    /**
     * Builds the request params for the given theater and screen, including the container's
     * screen query when it must be applied on refresh.
     */
    protected fun getParams(theaterId: String, screenId: String): Map<String, String> {
        // Stays null unless the current container asks for its screen query to be applied on
        // refresh, in which case buildParams receives it.
        var query: ScreenQuery? = null
        if (container != null && container!!.isApplyScreenQueryForRefresh) {
            query = container?.screenQueryContainer
        }
        return requestParamsBuilder.buildParams(theaterId, listOf(screenId), query)
    }

    /** Used by default by cachedAndNetwork(), e.g. on initial load.  */
    protected abstract fun network(): Observable<T>

    /** Used for refresh, retry and auto-refresh cases where we do need up to date data.  */
    protected abstract fun networkNoCache(): Observable<T>

    /**
     * Called on the main thread from the fetch pipeline and from restoreScreen; the result is
     * installed by onFetchSuccess.
     */
    protected abstract fun toContainer(screen: T): Container
    /**
     * Used only by submitUpdateRequest, which first checks that a container exists.
     */
    protected abstract fun updateContainer(screen: T)

    /**
     * Read by saving, restoring, filtering, refresh and params logic, so a subclass must keep it
     * pointing at the installed container.
     */
    abstract val container: Container?
    abstract fun setContainer(container: Container?)
    abstract val containerInfo: ContainerInfo?

    /**
     * Lets subclasses inject their frames.
     */
    abstract fun injectFrames()


    /**
     * Restores the container from its saved state.
     */
    protected abstract fun restoreContainer(containerState: Bundle)

    /**
     * Also used by reset after removeAllViews, so an override must recreate the same child ids.
     */
    protected open fun inflateChildren(context: Context) {
        View.inflate(context, R.layout.container_view, this)
    }

    /**
     * Overridable so subclasses can show a different loading UI; the default switches to the
     * loading child.
     */
    protected open fun showLoadingIndicator() {
        displayedChildId = R.id.loading
    }

    /**
     * Runs on every attach, but only the first attach, or one after reset of screenState, does
     * real work beyond refetching.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Renews the banner subscription that a detach disposed.
        if (canDisplayMessageBannerSubscription.isDisposed) hideBannerIfShouldNotDisplay()

        // Restoration wins over fetching; the early return skips the network request entirely, and
        // nulling the field makes the next attach fetch.
        screenState?.apply {
            if (!isEmpty) {
                restoreContainer(this)
                restoreScreen(this)
                screenState = null
                return
            }
        }

        var content: Observable<T>
        // Network-first path: if networkNoCache fails, the cached result is shown and the network
        // error is then re-emitted. For example, with a cache hit of one screen, that screen is
        // delivered first because observeOn delays errors, then onFetchError shows a retry banner
        // over the content.
        if (startWithNetwork) {
            content = networkNoCache()
                .onErrorResumeNext { networkError: Throwable ->
                    cachedAndNetwork().onErrorResumeNext { cacheError: Throwable -> Observable.empty<T>() }
                        .concatWith(Observable.error(networkError))
                }
        } else {
            content = cachedAndNetwork()
        }
        requestToFetch.onNext(content)

        // Only the first attach goes network-first; later attaches start from cachedAndNetwork.
        startWithNetwork = false
    }

    /**
     * Rebuilds the UI synchronously from a serialized screen, with no network call, mirroring the
     * fetch pipeline's map and doOnNext steps.
     */
    private fun restoreScreen(savedState: Bundle) {
        (savedState.getSerializable("SCREEN") as T?)?.let {

            screen = it
            val container = toContainer(it)
            it.initialFilter?.let { filter -> applyFilter(filter) }

            try {
                // A failing callback is routed to onFetchError, but the restored container is
                // still installed below.
                callback.accept(it)
            } catch (e: Exception) {
                onFetchError(e)
            }
            // screenState still holds the saved bundle here, because onAttachedToWindow nulls it
            // only after this returns, so the container's own state is restored too.
            onRestoreInstanceState(screenState)
            onFetchSuccess(container)
        }

    }


    /**
     * Disposes the banner subscription and cancels in-flight fetch, update and paywall
     * subscriptions; the request subject itself stays subscribed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        canDisplayMessageBannerSubscription.dispose()
        disposable.clear()
    }

    /**
     * Rebuilds the child views from the layout and starts a fresh cache-then-network fetch through
     * the subject.
     */
    protected fun reset() {
        removeAllViews()
        inflateChildren(context)

        val observable = cachedAndNetwork()
        requestToFetch.onNext(observable)
    }

    /**
     * Defaults to the network source; subclasses override it to add a cache source.
     */
    protected open fun cachedAndNetwork(): Observable<T> {
        return network()
    }

    /**
     * onNext stores the flag and hides any banner on false; completion also dismisses the banner;
     * errors are only logged.
     */
    private fun hideBannerIfShouldNotDisplay() {
        if (applicationHandler != null) {
            canDisplayMessageBannerSubscription = applicationHandler.canDisplayMessageBanner()
                .subscribe(
                    { shouldDisplay ->
                        canDisplayMessageBanner = shouldDisplay
                        if (!shouldDisplay) dismissMessageBanner()
                    },
                    { e -> Timber.e(e) },
                    { dismissMessageBanner() }
                )
        }
    }

    /**
     * Delegates paywall view creation to the injected PaywallManager.
     */
    override fun getPaywallView(parent: ViewGroup) =
        paywallManager.getPaywall(context, parent)

    /**
     * Forwards to the container found by id, then runs an auto-refresh that was deferred while
     * hidden.
     */
    open fun willAppear() {
        if (isVisible) {
            return
        }

        isVisible = true

        // if we have a container view, forward will appear
        val container = findViewById<View>(R.id.container) as? Container
        container?.willAppear()

        if (deferAutoRefreshToVisible) {
            executeUpdate()
        }
        deferAutoRefreshToVisible = false

        backgroundHelper.willAppear()
    }

    /**
     * Mirrors willAppear without touching deferred auto-refresh, so a timer firing while hidden
     * still defers.
     */
    open fun willDisappear() {
        if (!isVisible) {
            return
        }

        isVisible = false

        // if we have a container view, forward will disappear
        val container = findViewById<View>(R.id.container) as? Container
        container?.willDisappear()

        backgroundHelper.willDisappear()
    }

    /**
     * Not guarded by isVisible; it stops the timer, releases the background and cancels pending
     * subscriptions, but the banner subscription stays until detach.
     */
    open fun willDestroy() {
        // if we have a container view, forward will destroy
        val container = findViewById<View>(R.id.container) as? Container
        container?.willDestroy()


        stopAutoRefresh()
        backgroundHelper.release()
        disposable.clear()
    }

    /**
     * Start the schedule at an absolute time.
     */
    protected fun setAutoRefreshTime(date: Date) {
        // startAutoRefresh also stops any running timer, so this check only avoids a redundant
        // call.
        if (autoRefresh != null) {
            stopAutoRefresh()
        }
        startAutoRefresh(date)
    }

    /**
     * Re-execute the network request at a given time.
     */
    fun startAutoRefresh(time: Date) {
        // Only one timer exists at a time; scheduling replaces the previous one.
        stopAutoRefresh()

        val now = System.currentTimeMillis()
        val timeMillis = time.time
        val delay = timeMillis - now

        // A time in the past or now schedules nothing. For example, a time 30000 ms ahead fires
        // once after 30000 ms and is not repeated.
        if (delay > 0) {
            autoRefresh = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { v ->
                    if (this.isVisible) {
                        executeUpdate()
                    } else {
                        deferAutoRefreshToVisible = true
                    }
                },
                ) { e -> Timber.e(e) }
        }
    }

    /**
     * Disposing and nulling lets setAutoRefreshTime tell whether a timer is pending.
     */
    fun stopAutoRefresh() {
        if (autoRefresh != null) {
            autoRefresh!!.dispose()
        }
        autoRefresh = null
    }

    /**
     * Public trigger for a cache-then-network fetch through the normal pipeline.
     */
    fun checkForUpdates() {
        requestToFetch.onNext(cachedAndNetwork())
    }

    /**
     * With updateContainerOnAutoRefresh set, the current container is updated in place; otherwise
     * a full fetch replaces it.
     */
    protected open fun executeUpdate() {
        val content = networkNoCache()
        if (appConfig.updateContainerOnAutoRefresh) {
            submitUpdateRequest(content)
        } else {
            requestToFetch.onNext(content)
        }
    }

    /**
     * Bypasses the subject, so no loading view, banner dismissal or callback happens; errors go to
     * onUpdateError instead of the error screen.
     */
    protected open fun submitUpdateRequest(updateRequest: Observable<T>) {
        val disposable = updateRequest
            .subscribeOn(schedulersProvider.highPriorityScheduler())
            .observeOn(AndroidSchedulers.mainThread(), true)
            .subscribe(
                { it ->
                    if (container == null) {
                        Timber.e("Skipping update since Container is null.")
                        return@subscribe
                    }
                    updateContainer(it)
                    it.initialFilter?.let { filter -> applyFilter(filter) }

                    onUpdateSuccess()
                },
                ) { onUpdateError(it) }
        this.disposable.add(disposable)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        val saved = saveInstanceState(state)

        // Only a Bundle is handed to BridgeHelper; the restore in init undoes this when the same
        // flag is on.
        return if (saved is Bundle && appConfig.saveStateThroughBridgeEnabled) BridgeHelper.persist(saved) else saved
    }

    /**
     * With orientation changes unsupported, the plain view state is returned and no screen is
     * saved, so restoration falls back to fetching.
     */
    protected open fun saveInstanceState(state: Parcelable?): Parcelable? {
        if (!appConfig.orientationChangeSupported) {
            return state
        }

        val bundle = Bundle()

        bundle.putParcelable("VIEW_STATE", state)

        val container = container
        if (container != null) {
            // The screen and container state are stored only together, so restoreScreen never
            // finds a screen without its container state.
            bundle.putSerializable("SCREEN", screen)
            bundle.putParcelable("CONTAINER_STATE", container.onSaveInstanceState())
        }

        return bundle
    }

    /**
     * Unwraps the bundle from saveInstanceState; any other state is passed straight to the
     * superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("VIEW_STATE"))

            val containerState = state.getParcelable<Parcelable>("CONTAINER_STATE")
            if (container != null) {
                container!!.onRestoreInstanceState(containerState)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun getTemplate(): String? = template

    open fun setTemplate(template: String) {
        this.template = template
    }

    /**
     * Delegates to whatever container the subclass currently reports; nothing happens when it is
     * null.
     */
    open fun applyFilter(filter: Filter) {
        val currentContainer = container
        currentContainer?.applyFilter(filter)
    }


    /**
     * Pull-to-refresh fetches from the network here when the container requires its screen query
     * or no handler exists; otherwise the application handler refreshes.
     */
    private fun attachRefreshListener(refresh: SwipeRefreshLayout) {
        refresh.setOnRefreshListener {
            // A screen query on the container means the content must be refreshed from the network
            if ((container != null && container!!.isApplyScreenQueryForRefresh)
                || applicationHandler == null) {

                requestToFetch.onNext(networkNoCache())
            } else {
                applicationHandler!!.refreshApplication(refresh)
            }
        }
    }

    /**
     * Evaluated on the low-priority scheduler after every fetch success, and the paywall view is
     * added or removed on the main thread.
     */
    private fun setupPaywallView(parent: ViewGroup) {
        val disposable = shouldDisplayPaywall()
            .subscribeOn(schedulersProvider.lowPriorityScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> if (result) addPaywallView(parent) else if (!result) removePaywallView(parent) },
                ) { Timber.e(it, "Error evaluating the pay wall") }

        this.disposable.add(disposable)
    }

    private fun removePaywallView(parent: ViewGroup) {
        // The "PAYWALL_VIEW" tag set in addPaywallView is how the paywall view is found again for
        // removal.
        val paywallView = parent.findViewWithTag<View>("PAYWALL_VIEW")
        if (paywallView != null) parent.removeView(paywallView)
    }

    private fun addPaywallView(parent: ViewGroup) {
        val paywallView = getPaywallView(parent)
        paywallView.tag = "PAYWALL_VIEW"
        parent.addView(paywallView)
    }

    /**
     * Replaces any previous container, telling it willDestroy first, then installs the new one and
     * switches to the content child.
     */
    private fun loadContainer(container: Container, parent: ViewGroup) {
        // remove existing container
        val old: Container? = parent.findViewById<View>(R.id.container) as? Container
        if (old != null) {
            old.willDestroy()
            parent.removeView(old)
        }

        container.id = R.id.container
        parent.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Drops the old background before a new one is set up from the current screen.
        backgroundHelper.release()

        screen?.background?.let {
            backgroundHelper.setupScreenBackground(it, parent, container)
        }

        displayedChildId = R.id.screen_content
    }

    fun updateBackground(background: Background) {
        container?.let { container ->
            val parent = container.parent as ViewGroup

            backgroundHelper.setupScreenBackground(background, parent, container)
        }
    }

    /**
     * Builds the swipe-refresh wrapper and sticky-banner parent on the first success and reuses
     * them afterwards.
     */
    protected fun onFetchSuccess(container: Container) {
        var refresh: SwipeRefreshLayout? = findViewById(R.id.screen_content)
        val isInflated = refresh != null
        if (refresh == null) {
            refresh = SwipeRefreshLayout(context)
            refresh.id = R.id.screen_content
            addView(refresh)

            // The listener is attached only when the wrapper is created here, so it is set once.
            attachRefreshListener(refresh)
        }

        var parent = refresh.findViewById<ViewGroup>(R.id.view_group)
        if (parent == null) {
            parent = LayoutInflater.from(getContext()).inflate(R.layout.stickybanner_wrapper, refresh, false) as ViewGroup
            parent.id = R.id.view_group
            refresh.addView(parent)

            // Sticky banner
            messageBanner = parent.findViewById(R.id.stickybanner)
        }

        setupPaywallView(parent)

        /*
         * Prompt before replacing content that is already shown, unless a
         * pull-to-refresh was in progress.
         */
        val wasSpinnerActive = Util.clearRefreshAnimation(refresh)
        // Prompts only when content was already shown, no pull-to-refresh spinner was running and
        // promptForRefresh is on. For example, a background checkForUpdates result waits for a tap
        // on "Show", while a pull-to-refresh result loads at once.
        if (isInflated && !wasSpinnerActive && appConfig.promptForRefresh) {
            val message = resources.getString(R.string.refresh_new_content)
            showMessageBanner(message, "Show") { loadContainer(container, parent) }
        } else {
            loadContainer(container, parent)
        }
    }

    /**
     * Clears the pull-to-refresh spinner after an in-place update.
     */
    protected open fun onUpdateSuccess() {
        Util.clearRefreshAnimation(findViewById<View>(R.id.screen_content) as SwipeRefreshLayout)
    }

    protected fun onFetchError(t: Throwable) {
        Util.clearRefreshAnimation(findViewById<SwipeRefreshLayout>(R.id.screen_content))
        // The message depends on connectivity at error time: connected shows the loading-error
        // text, offline shows the offline text.
        val isConnected = NetworkReceiver(context).latestNetworkData.isConnected
        val message = resources.getString(if (isConnected) R.string.error_loading_content else R.string.offline_message)
        // Retry always bypasses the cache.
        val retry = Runnable { requestToFetch.onNext(networkNoCache()) }
        // With content on screen the error becomes a retry banner; otherwise the full error child
        // is shown with a retry button.
        if (displayedChildId == R.id.screen_content) {
            showMessageBanner(message, resources.getString(R.string.retry), retry)
        } else {
            displayedChildId = R.id.error
            (findViewById<View>(R.id.error_text) as TextView).text = message
            findViewById<View>(R.id.retry).setOnClickListener { retry.run() }
        }
        Timber.e("Exception loading content: %s", t.message)
        // A throwing error callback is logged and does not break error handling.
        try {
            errorCallback.accept(t)
        } catch (e: Exception) {
            Timber.e(e, "Error forwarding exception")
        }

    }

    /**
     * Update errors only stop the spinner and log, leaving the current content as it is.
     */
    protected open fun onUpdateError(t: Throwable) {
        Util.clearRefreshAnimation(findViewById<View>(R.id.screen_content) as? SwipeRefreshLayout)
        Timber.e(t, "Exception updating content")
    }

    /**
     * No-op when the handler has disallowed banners or the wrapper has not been inflated yet.
     */
    protected open fun showMessageBanner(message: String, actionText: String, action: Runnable) {
        if (canDisplayMessageBanner && messageBanner != null) {
            messageBanner!!.visibility = View.VISIBLE
            messageBanner!!.setText(message)
            messageBanner!!.setAction(actionText, View.OnClickListener{ action.run() })
        }
    }

    /**
     * Resets the text and the action so a stale action cannot run after dismissal.
     */
    protected open fun dismissMessageBanner() {
        if (messageBanner != null) {
            messageBanner!!.visibility = View.GONE
            messageBanner!!.setText("")
            messageBanner!!.setAction("", {_->})
        }
    }

    /**
     * Returns an empty stream when there is no container or it exposes no frames observable.
     */
    fun getFramesObservable(): Observable<List<Frame<*>>> {
        val container = container
        if (container != null) {
            val framesObs = container.framesObservable
            return framesObs ?: Observable.empty()
        }
        return Observable.empty()
    }

    companion object

    /**
     * Holds the dependencies injected by the screen subcomponent.
     */
    class Injected {
        /**
         * Each field below is filled only by the subcomponent's inject call in the enclosing
         * view's init.
         */
        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var requestParamsBuilder: RequestParamsBuilder

        @Inject
        lateinit var frameInjector: FrameInjector

        @Inject
        lateinit var schedulersProvider: SchedulersProvider

        @Inject
        lateinit var networkReceiver: NetworkReceiver

        @Inject
        lateinit var userManager: UserManager

        @Inject
        lateinit var paywallManager: PaywallManager

        @Inject
        lateinit var backgroundHelper: ScreenBackgroundHelper
    }
}
