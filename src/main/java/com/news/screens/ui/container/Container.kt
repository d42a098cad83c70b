/*
 * Shows a list of frames in a RecyclerView and keeps that list current as the shared
 * ContainerHelper emits new data. Construction fills the injected dependencies first, then builds
 * the helper and subscribes to its container stream. Each container emission runs onContainer,
 * which sets the background, picks a layout for the current orientation and builds the layout
 * manager and dividers. It then subscribes to the frames stream, whose emissions reach onFrames,
 * which creates or updates the adapter. Frame updates enter through updateFrames,
 * submitFramesUpdate, applyFilter and paging, and willDestroy tears down the subscriptions and
 * coroutines.
 */
package com.news.screens.ui.container

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.GradientStyle
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.query.ScreenQuery
import com.news.screens.ui.container.paging.PagingFrameAdapter
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.ui.layoutmanager.decorator.HorizontalDividersDecorator
import com.news.screens.ui.layoutmanager.decorator.VerticalDividersDecorator
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.getSharedViewPool
import com.news.screens.util.styles.ColorStyleHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * overrideRecyclerViewStrategy, when given, takes precedence over the injected strategy for every
 * layout call. A null diffUtilItemCallback falls back to the one from appConfig.
 */
@SuppressLint("ViewConstructor")
@Suppress("MemberVisibilityCanBePrivate")
open class Container(context: Context,
                     params: ContainerParams,
                     frames: List<Frame<FrameParams>>,
                     protected val barStyles: List<BarStyle>,
                     private val overrideRecyclerViewStrategy: RecyclerViewStrategy<*>? = null,
                     diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>? = null
) : RecyclerView(context), CoroutineScope {

    /**
     * submitFramesUpdate calls retrieve on backgroundDispatcher, then calls onRetrieved with the
     * result back on the main dispatcher, before the frame transform runs.
     */
    interface UpdateSource<T> {
        suspend fun retrieve(): T
        fun onRetrieved(data: T) { /* no-op */
        }
    }

    /**
     * Filled by the first init block; appConfig, eventBus, schedulersProvider, colorStyleHelper
     * and the default strategy are getters that read from it on every access.
     */
    private val injected = ContainerInjected()

    protected open val defaultBackgroundColor: Int = Color.WHITE

    /**
     * Protected access to screen ids.
     * @see [screenIds].
     */
    protected val _screenIds: MutableList<String> = mutableListOf()

    protected val frameLifeCycleManager = FrameLifeCycleManager()
    protected val disposable = CompositeDisposable()
    protected val parallaxManager = ParallaxManager()
    private val job = SupervisorJob()

    protected val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    protected val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Keys of updates still running in submitFramesUpdate, so a second request with the same key
     * is refused until the first finishes.
     */
    private val pendingUpdates = ArraySet<String>()

    val screenQueryContainer: ScreenQuery by lazy { ScreenQuery() }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * before diffUtilItemCallback, eventsManager and containerHelper are built. The cast throws
     * ClassCastException if the application class does not implement HasScreenKitComponent.
     */
    init {
        // Injection has to happen before any property below reads from the injected dependencies.
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    protected val diffUtilItemCallback =
        diffUtilItemCallback ?: appConfig.diffUtilFramesCallback
    protected val eventsManager: EventsManager = EventsManager(eventBus)

    /**
     * createContainerHelper is open and runs during the superclass constructor, so an override
     * runs before its own subclass's properties are initialized and must not read them. The frames
     * list is passed as a new mutable list made by toMutableList.
     */
    protected val containerHelper: ContainerHelper = createContainerHelper(context, params, frames.toMutableList(), barStyles)

    protected val appConfig: SKAppConfig
        get() = injected.appConfig

    /**
     * The cast is unchecked, so a strategy typed for a different LayoutManager only fails when one
     * of its methods receives the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    protected val recyclerViewStrategy: RecyclerViewStrategy<RecyclerView.LayoutManager>
        get() = (overrideRecyclerViewStrategy ?: injected.recyclerViewStrategy) as RecyclerViewStrategy<RecyclerView.LayoutManager>

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider

    protected val colorStyleHelper: ColorStyleHelper
        get() = injected.colorStyleHelper

    protected var visibilityObserver: VisibilityObserver? = null
    protected var adapter: FrameAdapter? = null
        /**
         * The JVM getter is renamed so it does not clash with RecyclerView.getAdapter(). Calls to
         * getAdapter() in this class therefore reach RecyclerView's adapter, not this property.
         */
        @JvmName("getAdapter_2") get
    private var currentPagingScrollListener: PagingScrollListener? = null

    /**
     * The SupervisorJob keeps one failing coroutine from cancelling the others. willDestroy
     * cancels only the children, so the scope can still launch afterwards.
     */
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    /**
     * Set by applyFilter. While it is non-null, every frames emission is replaced by
     * containerHelper.getFilteredFrames(filter).
     */
    private var filter: Filter? = null

    /**
     * The divider subscription from the latest onFrames call, kept so the next call can remove it
     * before subscribing again.
     */
    private var dividerDisposable: Disposable? = null

    var isApplyScreenQueryForRefresh = false

    /**
     * Read each time getOrientationLayout runs, so every container emission uses the configuration
     * current at that moment.
     */
    protected open val orientation: Int
        get() = resources.configuration.orientation

    /**
     * Screen ids of this container, including those parsed from any [ScreenOwner] frame params.
     */
    val screenIds: List<String> get() = _screenIds

    /**
     * Convenience to observe the current list of [Frame].
     */
    val framesObservable: Observable<List<Frame<*>>>
        get() = containerHelper.framesObservable

    protected open fun createContainerHelper(context: Context,
                                        params: ContainerParams,
                                        frames: MutableList<Frame<FrameParams>>,
                                        barStyles: List<BarStyle>
    ): ContainerHelper {
        return ContainerHelper(params, frames, barStyles, this, DataTransforms(context), schedulersProvider)
    }

    /**
     * This block runs after containerHelper exists. Every container emission rebuilds the layout
     * through onContainer, and the disposable is kept for willDestroy.
     */
    init {
        params.screenIds?.let { _screenIds.addAll(it) }

        containerHelper.containerObservable.subscribe(this::onContainer).also { disposable.add(it) }

        // The shared pool is used only when the config allows it and getSharedViewPool returns
        // non-null; otherwise RecyclerView keeps its own pool.
        if (appConfig.sharedViewPool) {
            getSharedViewPool()?.let { setRecycledViewPool(it) }
        }
    }

    /**
     * The state from super is discarded; only the layout manager's state is saved, under
     * "STATE_LAYOUT" in a new Bundle.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        super.onSaveInstanceState()
        return Bundle().also { bundle ->
            layoutManager?.let { bundle.putParcelable("STATE_LAYOUT", it.onSaveInstanceState()) }
        }
    }

    /**
     * super receives null because the saved state is this Bundle, not RecyclerView's own state. A
     * non-Bundle state throws ClassCastException.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(null)
        if (state == null) return
        val bundle = state as Bundle
        layoutManager?.let {
            // The Bundle needs a class loader to unmarshal the layout manager's Parcelable.
            bundle.classLoader = javaClass.classLoader
            it.onRestoreInstanceState(bundle.getParcelable("STATE_LAYOUT"))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Text scaling is wired only if the adapter and layout manager already exist, which
        // happens only after onContainer and onFrames have run. Each scale change is then passed
        // to the strategy for the current layout manager.
        adapter?.let { adapter ->
            layoutManager?.let {
                adapter.textScale.initView(containerHelper.colorStyles)
                adapter.textScale.subscribe { textSizeScale ->
                    recyclerViewStrategy.setTextSizeChanged(it, textSizeScale!!)
                }
            }
        }
        eventsManager.create()
    }

    override fun addOnScrollListener(listener: OnScrollListener) {
        // Only one PagingScrollListener is kept at a time.
        if (listener is PagingScrollListener) {
            // A newer PagingScrollListener replaces the older one, so enablePaging called twice
            // does not trigger two fetches per scroll.
            currentPagingScrollListener?.let { removeOnScrollListener(it) }
            currentPagingScrollListener = listener
        }
        super.addOnScrollListener(listener)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Every scroll passes its vertical delta to the parallax manager and lets the visibility
        // observer recheck which items are shown.
        parallaxManager.onScrollChanged(dy)
        visibilityObserver?.onScroll()
    }

    fun <T> submitFramesUpdate(
        key: String,
        updateSource: UpdateSource<T>,
        updateTransform: (List<FrameParams>, T) -> Collection<FrameParams>,
        onError: (e: Exception) -> Unit
    ): Boolean {
        // For example, submitting key "a" twice returns true, then false, until the first
        // coroutine's finally block removes "a".
        if (!pendingUpdates.add(key)) return false
        // Runs on the main dispatcher, so the adapter and _screenIds are touched on the UI thread;
        // only retrieve moves to the IO dispatcher.
        launch {
            try {
                val data = withContext(backgroundDispatcher) {
                    updateSource.retrieve()
                }
                updateSource.onRetrieved(data)
                // The transform receives the params of the adapter's current list. If no adapter
                // exists yet, the retrieved data is dropped without error.
                adapter?.currentList?.map { it.params }?.toList()?.let {
                    updateFrames(updateTransform(it, data).toMutableList())
                }
            } catch (e: Exception) {
                onError(e)
            } finally {
                pendingUpdates.remove(key)
            }
        }
        return true
    }

    /**
     * Submit new [FrameParams] to display.
     * Screen ids are parsed again from any [ScreenOwner] in the new list.
     */
    fun updateFrames(frameParams: MutableList<FrameParams>) {
        // The ids are replaced, not merged, so ids from the constructor params or addScreenIds are
        // lost unless a ScreenOwner in the new list supplies them again.
        _screenIds.clear()
        _screenIds.addAll(frameParams.mapNotNull { (it as? ScreenOwner)?.screenIds }.flatten())
        containerHelper.updateFrames(frameParams)
    }

    /**
     * Notify if we would like to change the Style of the [Frame].
     */
    fun updateFramesStyle(frames: List<Frame<*>>) {
        // Passes the frames to the helper for restyling; the screen ids are left unchanged.
        containerHelper.processFrames(frames)
    }

    /**
     * Complete [Frame] update that rebinds our content.
     */
    fun rebindFrameAtPosition(adapterPosition: Int) {
        // The position is an adapter index. A call before the adapter exists does nothing.
        adapter?.notifyItemChanged(adapterPosition)
    }

    /**
     * Color styles known to this container.
     */
    open fun getColorStyles(): Map<String, ColorStyle> {
        return containerHelper.colorStyles
    }

    /**
     * Gradient styles known to this container.
     */
    open fun getGradientStyles(): Map<String, GradientStyle> {
        return containerHelper.gradientStyles
    }

    fun setContainerInfo(containerInfo: ContainerInfo) {
        containerHelper.setContainerInfo(containerInfo)
    }

    /**
     * Enable paging for the current container, the RecyclerView adapter needs to be
     * an instance of [PagingFrameAdapter].
     */
    fun enablePaging(paginator: Paginator) {
        // getAdapter() is RecyclerView's getter here. A default createFrameAdapter always
        // satisfies this check, but it throws until onFrames has set the adapter.
        val pagingAdapter = getAdapter() as? PagingFrameAdapter
                ?: throw IllegalStateException("PagingFrameAdapter is needed to enable paging.")
        // Once error() sets the flag, PagingScrollListener stops calling fetchMore. Only a direct
        // call to fetchMore, which clears the flag first, resumes paging.
        val dataSource = object : DataSource(paginator) {
            private var isErrorFetching: Boolean = false

            override fun isErrorFetching(): Boolean {
                return isErrorFetching
            }

            fun setErrorFetching(errorFetching: Boolean) {
                isErrorFetching = errorFetching
            }

            override fun error() {
                setErrorFetching(true)
                super.error()
            }

            override fun fetchMore() {
                setErrorFetching(false)
                // The helper fetches the next page with the configured paging method and reports
                // back through this data source.
                containerHelper.fetchPage(paginator, this, appConfig.pagingMethod)
            }
        }
        addOnScrollListener(PagingScrollListener(dataSource))
        pagingAdapter.setupPaging(dataSource)
    }

    /**
     * Disable fetching more [Frame]s when the user reaches the end of the
     * current [Frame] list.
     */
    fun disablePaging() {
        (getAdapter() as? PagingFrameAdapter)?.setupPaging(null)
        // The adapter gets no data source, and the scroll listener is removed so scrolling no
        // longer triggers fetches.
        currentPagingScrollListener?.let { removeOnScrollListener(it) }
    }

    /**
     * Tell the container to start or resume any associated components, the view does not need to be in foreground
     * to call this method.
     */
    fun willAppear() {
        frameLifeCycleManager.willAppear()
    }

    /**
     * Tell the container to pause any associated components, the view does not need to be in background
     * to call this method.
     */
    fun willDisappear() {
        frameLifeCycleManager.willDisappear()
    }

    /**
     * Tell the container to release any associated components.
     */
    fun willDestroy() {
        // Components are told they will be destroyed before the managers are cleared. Clearing
        // pendingUpdates lets the same keys be submitted again later.
        frameLifeCycleManager.willDestroy()
        parallaxManager.clear()
        frameLifeCycleManager.clear()
        visibilityObserver?.clear()
        adapter?.textScale?.onDestroyView()
        eventsManager.destroy()
        disposable.clear()
        // Cancels running updates while keeping the job alive for later launches.
        coroutineContext.cancelChildren()
        pendingUpdates.clear()
        containerHelper.clear()
    }

    private fun onContainer(container: ContainerParams) {
        // Falls back to defaultBackgroundColor when neither a color nor a color id resolves
        // against the helper's color styles.
        val backgroundColor = colorStyleHelper.obtainColor(container.backgroundColor, container.backgroundColorID, containerHelper.colorStyles)
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor)
        } else {
            setBackgroundColor(defaultBackgroundColor)
        }
        val layout = getOrientationLayout(container)
        // A null layout means the orientation is neither portrait nor landscape, or neither layout
        // is set. In that case no layout manager is built and frames are never subscribed to.
        if (layout == null) {
            Timber.w("onContainer called with a null layout, Skipping.")
            return
        }
        // Each emission builds a new layout manager and a new VisibilityObserver bound to it.
        val layoutManager = recyclerViewStrategy.getLayoutManager(context).also {
            visibilityObserver = VisibilityObserver(it, recyclerViewStrategy)
        }
        recyclerViewStrategy.setContainerLayout(layoutManager, layout)

        val frameDivider = container.framesDivider?.let { fd ->
            val strokeSize = context.dpToPx(if (fd.strokeSize == 0) 1 else fd.strokeSize)
            FramesDivider(fd).apply {
                this.strokeSize = strokeSize
            }
        } ?: FramesDivider().apply {
            enable = false
            color = "#ddd"
            strokeSize = 1
        }
        // Uses black when neither the color nor the color id resolves.
        val color = colorStyleHelper.obtainColor(frameDivider.color, frameDivider.colorID, containerHelper.colorStyles, "#000000")
        if (frameDivider.enable) {
            // onFrames reads the decorations at indices 0 and 1 as horizontal and vertical, so
            // these two must be added first and in this order.
            addItemDecoration(recyclerViewStrategy.getHorizontalDivider(layout, frameDivider, null, color))
            addItemDecoration(recyclerViewStrategy.getVerticalDivider(layout, frameDivider, null, color))
        }
        recyclerViewStrategy.setDividerConfiguration(layoutManager, frameDivider)
        this.setLayoutManager(layoutManager)
        setItemViewCacheSize(resources.getInteger(R.integer.default_item_view_cache_size))
        setHasFixedSize(true)

        // Filter resolution happens on every emission, so a filter set by applyFilter also applies
        // to later frame updates.
        containerHelper.framesObservable.subscribe({ frames ->
            // if we have a filter, use it, otherwise we use the original frame.
            onFrames(filter?.let { containerHelper.getFilteredFrames(it) } ?: frames)
        }, { Timber.w(it) }).also { disposable.add(it) }
    }

    private fun onFrames(frames: List<Frame<*>>) {
        val layoutManager = layoutManager
        // Frames that arrive before onContainer has set a layout manager are ignored.
        if (layoutManager == null) {
            Timber.w("onFrames called with a null layoutManager, skipping.")
            return
        }
        // Removing the previous divider subscription keeps only one subscription pushing frames to
        // the decorators.
        dividerDisposable?.let { disposable.remove(it) }
        // Reads the divider config again from the container stream. The casts rely on onContainer
        // having added the two divider decorations at indices 0 and 1.
        containerHelper.containerObservable.subscribe({
            it.framesDivider?.let { divider ->
                if (divider.enable) {
                    (getItemDecorationAt(0) as HorizontalDividersDecorator).setFrames(frames)
                    (getItemDecorationAt(1) as VerticalDividersDecorator).setFrames(frames)
                }
            }
        }, {
            Timber.w(it, "Could not add RecyclerView Item Decorators")
        }).let {
            dividerDisposable = it
            disposable.add(it)
        }
        adapter.let { currentAdapter ->
            if (currentAdapter == null) {
                // On the first call, the adapter is created and attached, and the strategy gets
                // the frames only after the list diff is committed.
                val frameAdapter = createFrameAdapter(frames)
                setAdapter(frameAdapter)
                // Let the strategy know about the submitted frames.
                frameAdapter.submitList(frames) {
                    recyclerViewStrategy.setFrames(layoutManager, frames)
                }
                this.adapter = frameAdapter
            } else {
                // Only resubmit when the frame params differ from the current ones.
                if (frames.map { it.params } != currentAdapter.currentList.map { it.params }) {
                    currentAdapter.submitList(frames) {
                        recyclerViewStrategy.setFrames(layoutManager, frames)
                    }
                }
            }
        }
    }

    /**
     * The default is a PagingFrameAdapter so that enablePaging works. It receives the
     * VisibilityObserver built in the latest onContainer.
     */
    protected open fun createFrameAdapter(frames: List<Frame<*>>): FrameAdapter {
        return PagingFrameAdapter(context,
                containerHelper.colorStyles,
                containerHelper.gradientStyles,
                parallaxManager,
                frameLifeCycleManager,
                visibilityObserver,
                eventsManager,
                diffUtilItemCallback)
    }

    /**
     * Checked on every scroll event. A fetch starts only when nothing is loading, no error is
     * pending, more pages exist and the last item is visible.
     */
    private inner class PagingScrollListener constructor(private val dataSource: DataSource): OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            layoutManager?.let { layoutManager ->
                if (!dataSource.isFetching()
                        && !dataSource.isErrorFetching()
                        && dataSource.hasMore()
                        && recyclerViewStrategy.isLastItemVisible(layoutManager)) {
                    dataSource.fetchMore()
                }
            }
        }
    }

    private fun getOrientationLayout(params: ContainerParams): ContainerLayout? {
        val portraitLayout = params.portraitLayout
        val landscapeLayout = params.landscapeLayout
        val layout: ContainerLayout? = when (orientation) {
            // In portrait, the portrait layout is used and the landscape one is the fallback;
            // landscape works the other way round.
            Configuration.ORIENTATION_PORTRAIT -> portraitLayout?.let { ContainerLayout(it) } ?: landscapeLayout?.let {ContainerLayout(it)}
            Configuration.ORIENTATION_LANDSCAPE -> landscapeLayout?.let { ContainerLayout(it) } ?: portraitLayout?.let {ContainerLayout(it)}
            else -> null
        }
        if (layout == null) {
            return layout
        }

        // Margins and gutter are passed through context.dpToPx, so the strategy receives pixel
        // values.
        layout.margins.let {
            it.top = context.dpToPx(it.top)
            it.right = context.dpToPx(it.right)
            it.bottom = context.dpToPx(it.bottom)
            it.left = context.dpToPx(it.left)
            layout.margins = it
        }
        layout.gutter = context.dpToPx(layout.gutter)
        return layout
    }

    /**
     * Add Screen IDs [List] to this container.
     */
    fun addScreenIds(screensIds: List<String>) {
        // Appends without removing duplicates; the next updateFrames call replaces the whole list.
        _screenIds.addAll(screensIds)
    }

    /**
     * Apply filter to the current list of objects, and retrieve the new list.
     */
    fun applyFilter(filter: Filter) {
        // The filter is stored before it is applied, so later frame emissions from onContainer's
        // subscription stay filtered too.
        this.filter = filter
        onFrames(containerHelper.getFilteredFrames(filter))
    }

    companion object
}
