/*
 * Holds a container's frames and the layout, style and action maps that the frames draw on, and
 * publishes the container params and the frame list as observables. The constructor fills in
 * missing layouts, builds the maps from the container style, and then wires every initial frame to
 * them through processFrames. updateFrames replaces the whole list. fetchPage appends a page; for
 * screen fetches it first merges the screen's actions, layouts and styles into the maps, so the
 * frames processed after that see them. Every change re-emits the same mutable frames list, and
 * clear cancels pending fetches.
 */
package com.news.screens.ui.container

import android.annotation.SuppressLint

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Action
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.models.styles.Margin
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.common.ObservableValue
import com.news.screens.ui.transform.DataTransforms

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

open class ContainerHelper(
    containerParams: ContainerParams,
    protected val frames: MutableList<Frame<*>>,
    private val barStyles: List<*>,
    protected val container: Container,
    protected val dataTransforms: DataTransforms,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Stays null until setContainerInfo is called; processFrames copies the current value into
     * each frame, so later pages inherit it.
     */
    private var containerInfo: ContainerInfo? = null
    /**
     * Collects page-fetch subscriptions so that clear() can cancel any fetch still in flight.
     */
    private val disposable = CompositeDisposable()
    /**
     * The constructor fills these maps and fetchPage adds to them in place. Frames only receive
     * snapshots, so frames processed earlier do not see entries added later.
     */
    protected var frameStyles: MutableMap<String, FrameStyle> = mutableMapOf()
        private set
    protected var frameTextStyles: MutableMap<String, FrameTextStyle> = mutableMapOf()
        private set
    internal var colorStyles: MutableMap<String, ColorStyle> = mutableMapOf()
        private set
    internal var gradientStyles: MutableMap<String, GradientStyle> = mutableMapOf()
        private set
    protected var frameLayouts: MutableMap<String, FrameLayout> = mutableMapOf()
        private set
    private val containerObservableValue: ObservableValue<ContainerParams>
    /**
     * Unlike the style maps, this map is handed to every frame by reference, so actions merged in
     * by a screen fetch reach existing frames too.
     */
    protected val actions: MutableMap<String, Action>
    private val framesObservableValue: ObservableValue<List<Frame<*>>>

    val containerObservable: Observable<ContainerParams>
        get() = containerObservableValue.observable

    /**
     * expose an Observable for the frames, this updates when more pages are fetched.
     *
     * @return the observable representing the list of frames held by this container
     */
    val framesObservable: Observable<List<Frame<*>>>
        get() = framesObservableValue.observable

    init {
        var containerParams = containerParams
        // establish some baseline layouts
        containerParams = establishBaseLayouts(containerParams)

        // setup container observable
        containerObservableValue = ObservableValue(containerParams)
        initStyles(containerParams)
        actions = containerParams.actions?.toMutableMap() ?: mutableMapOf()
        processFrames(frames)

        // setup frames observable
        framesObservableValue = ObservableValue(frames)
    }

    /**
     * A null input starts from a fresh ContainerParams. Only a missing orientation gets the
     * default layout: with portrait set and landscape null, only landscape becomes one column with
     * a new Margin.
     */
    private fun establishBaseLayouts(container: ContainerParams?): ContainerParams {
        val cp: ContainerParams = if (container != null) {
            ContainerParams(container)
        } else {
            ContainerParams()
        }

        if (cp.portraitLayout == null) {
            cp.portraitLayout = defaultContainerLayout
        }

        if (cp.landscapeLayout == null) {
            cp.landscapeLayout = defaultContainerLayout
        }

        return cp
    }

    /**
     * Builds a new instance on each read, so the portrait and landscape defaults are distinct
     * objects.
     */
    open val defaultContainerLayout: ContainerLayout
        get() {
            val layout = ContainerLayout()
            layout.margins = Margin()
            layout.columns = 1
            return layout
        }


    /**
     * With no style, the four style maps stay empty. If identifiers repeat, associateBy keeps the
     * last entry, so with two "card" styles the second one wins.
     */
    private fun initStyles(containerParams: ContainerParams) {
        containerParams.style?.let { style ->
            frameStyles = style.frameStyles?.associateBy { it.identifier }?.toMutableMap() ?: mutableMapOf()
            frameTextStyles = style.textStyles?.associateBy { it.identifier }?.toMutableMap() ?: mutableMapOf()
            colorStyles = style.colorStyles?.associateBy { it.identifier }?.toMutableMap() ?: mutableMapOf()
            gradientStyles = style.gradientStyles?.associateBy { it.identifier }?.toMutableMap() ?: mutableMapOf()
        }

        containerParams.frameLayouts?.let { layouts ->
            frameLayouts = layouts.associateBy { it.id }.toMutableMap()
        }
    }

    /**
     * Disposes the current fetches; later fetchPage calls can still add subscriptions.
     */
    open fun clear() {
        disposable.clear()
    }

    /**
     * The new frames are wired before they replace the contents of the list, and the same list
     * instance is emitted again.
     */
    open fun updateFrames(frameParamsList: List<FrameParams>) {
        val list = dataTransforms.paramsToFrames(frameParamsList)
        processFrames(list)
        frames.clear()
        frames.addAll(list)
        framesObservableValue.setNewValue(frames)
    }

    open fun getFilteredFrames(filter: Filter): List<Frame<*>> {
        return frames.filter {
            canFilter(it, filter)
        }
    }

    /**
     * A frame with no filter passes every filter; a frame with a filter passes only a filter equal
     * to its own.
     */
    private fun canFilter(frame: Frame<*>, filter: Filter): Boolean {
        frame.params.filter?.let {
            return it == filter
        }
        return true
    }

    /**
     * Each call takes one snapshot of the maps with toMap and shares it among the frames in that
     * call.
     */
    fun processFrames(frames: List<Frame<*>>) {
        val layoutMapImmutable = frameLayouts.toMap()
        val styleMapImmutable = frameStyles.toMap()
        val textStyleMapImmutable = frameTextStyles.toMap()
        // Elements of barStyles that are not BarStyle are dropped here.
        val barStyleImmutable = barStyles.filterIsInstance<BarStyle>()
        val colorStyleMapImmutable = colorStyles.toMap()
        val gradientStyleMapImmutable = gradientStyles.toMap()
        for (frame in frames) {
            frame.setLayouts(layoutMapImmutable)
            frame.setStyle(styleMapImmutable)
            frame.textStyles = textStyleMapImmutable
            frame.barStyles = barStyleImmutable
            frame.colorStyles = colorStyleMapImmutable
            frame.gradientStyles = gradientStyleMapImmutable
            frame.actions = actions
            frame.setFrameTextStyle()
            frame.container = container
            frame.containerInfo = containerInfo
        }
    }

    /**
     * Updates the frames already held; frames added later get the value from processFrames.
     */
    internal fun setContainerInfo(value: ContainerInfo?) {
        containerInfo = value
        for (frame in frames) {
            frame.containerInfo = value
        }
    }

    @SuppressLint("RxSubscribeOnError")
    internal open fun fetchPage(paginator: Paginator, dataSource: DataSource, pagingMethod: Paginator.Method) {
        // SCREEN fetches a whole screen and merges its metadata; FRAMES fetches frame params only,
        // with no metadata merge.
        val screenFetch: Observable<List<FrameParams>> = when (pagingMethod) {
            Paginator.Method.SCREEN ->
                (paginator.fetchScreen() as Observable<Screen<*>>).observeOn(AndroidSchedulers.mainThread()).map { screen: Screen<*> ->
                    screen.actions?.let {
                        for (action in it) {
                            actions[action.identifier] = action
                        }
                    }
                    screen.layouts?.frameLayouts?.forEach {
                        frameLayouts[it.id] = it
                    }
                    screen.styles?.let {
                        it.frameStyles?.forEach {
                            frameStyles[it.identifier] = it
                        }
                        it.colorStyles?.forEach {
                            colorStyles[it.identifier] = it
                        }
                        it.textStyles?.forEach {
                            frameTextStyles[it.identifier] = it
                        }
                        it.gradientStyles?.forEach {
                            gradientStyles[it.identifier] = it
                        }
                    }

                    screen.frames
                }
            Paginator.Method.FRAMES ->
                (paginator.fetchMore() as Observable<List<FrameParams>>).observeOn(AndroidSchedulers.mainThread())
        }
        // Also runs on the main thread because of the observeOn above, so frames.addAll does not
        // race other main-thread readers.
        val pageFetch = screenFetch.map { frameParamsList ->
            Timber.d("Paginator fetchMore")
            val list = dataTransforms.paramsToFrames(frameParamsList)
            processFrames(list)
            // Gathers screen ids from params that are ScreenOwner and flattens them: params
            // holding [a, b] and [c] give [a, b, c].
            val screenIdList = frameParamsList.mapNotNull {
                (it as? ScreenOwner)?.screenIds
            }.flatten()
            container.addScreenIds(screenIdList)
            frames.addAll(list)
            list
        }.subscribeOn(schedulersProvider.highPriorityScheduler()).observeOn(AndroidSchedulers.mainThread())

        val pageFetchDisposable = pageFetch.subscribe({ newFrames ->
            framesObservableValue.setNewValue(frames)
            dataSource.done(DataSource.FetchInfo(frames.size, newFrames.size, !newFrames.isEmpty()))
        }) { e ->
            Timber.e(e, "Error fetching page: %s", e.message)
            // Any failure in the fetch or mapping chain ends up here, and no new list is emitted.
            dataSource.error()
        }

        disposable.add(pageFetchDisposable)
    }

}
