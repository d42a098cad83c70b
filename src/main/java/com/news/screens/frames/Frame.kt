/*
 * Base for one unit of a screen, built from a parameter object. It derives a default layout and
 * pixel margins from the params, and setStyle and setLayouts later replace them from shared style
 * and layout maps, looked up by IDs held in the params. Services come from a FrameInjected that
 * the application's component fills during construction. Background work runs either as coroutines
 * in the frame's own scope or as Rx subscriptions in disposable, and close() stops both. A
 * measured height can be cached against the width it was measured at.
 */
package com.news.screens.frames

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.ViewGroup
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.frames.network.CallStartWithCached
import com.news.screens.frames.network.GenerateCachedAndNetworkRequest
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.models.Image
import com.news.screens.models.base.Action
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.repository.Repository
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.container.Container
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.DeviceManager
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.isInPortraitOrientation
import com.news.screens.util.extensions.orientation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import okhttp3.OkHttpClient
import okhttp3.Response

abstract class Frame<out P : FrameParams>(val context: Context, @get:JvmName("getParamsValue") val params: P) : CoroutineScope {

    /**
     * A SupervisorJob, so a failing child coroutine cancels neither the scope nor its siblings;
     * close() cancels only the children, so the scope stays usable afterwards.
     */
    private val job: CompletableJob = SupervisorJob()
    protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Rebuilt on each access from the open dispatcher and the shared job, so a subclass that
     * overrides mainDispatcher changes where launched coroutines run.
     */
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    open class StringResponse(private val response: Response, val body: String)

    val disposable = CompositeDisposable()
    /**
     * May be null: the layout below substitutes DEFAULT_ID, but this value does not.
     */
    val id = params.id
    val defaultLayout = FrameLayout().apply {
        this.id = params.id ?: DEFAULT_ID
        setHeight(params.height ?: Height.intrinsic())
        columnStart = params.columnStart
        // A columnSpan of 0 counts as unset and becomes 1; every other value passes through
        // unchanged.
        columnSpan = if (params.columnSpan == 0) DEFAULT_COLUMN_SPAN else params.columnSpan
        isIgnoresContainerMargin = params.ignoreContainerMargin
        isIgnoreContainerGutter = params.ignoreContainerGutter
        isTuckingEnabled = true
    }
    val margin = params.margin ?: Margin()
    /**
     * Converted from dp to pixels here; setStyle later assigns the style's margin values directly
     * over these.
     */
    var topMargin = context.dpToPx(margin.top)
    var bottomMargin = context.dpToPx(margin.bottom)
    var leftMargin = context.dpToPx(margin.left)
    var rightMargin = context.dpToPx(margin.right)
    /**
     * Zero until setCachedHeight is called, so at first getHeightForWidth(0) returns 0.
     */
    var cachedHeight = 0
    var widthOfCachedHeight = 0
    /**
     * Both start as the same defaultLayout instance, so a change made through one shows through
     * the other until setLayouts replaces either.
     */
    var portraitLayout = defaultLayout
    var landscapeLayout = defaultLayout
    open var actions: Map<String, Action> = mapOf()
    open var container: Container? = null
    open var containerInfo: ContainerInfo? = null
    open var textStyles: Map<String, FrameTextStyle> = mapOf()
    open var barStyles: List<BarStyle> = listOf()
    open var colorStyles: Map<String, ColorStyle> = mapOf()
    open var gradientStyles: Map<String, GradientStyle> = mapOf()

    abstract fun setFrameTextStyle()
    abstract fun getViewType(): String

    /**
     * Must stay above the init block: property initializers and init run in declaration order, and
     * init fills this object's lateinit fields.
     */
    private val injected = FrameInjected()

    val appConfig: SKAppConfig
        get() = injected.appConfig
    val appRepository: Repository<App<*>>
        get() = injected.appRepository
    val eventBus: EventBus
        get() = injected.eventBus
    val router: Router
        get() = injected.router
    val intentHelper: IntentHelper
        get() = injected.intentHelper
    val imageLoader: ImageLoader
        get() = injected.imageLoader
    val imageUriTransformer: ImageUriTransformer
        get() = injected.imageUriTransformer
    val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider
    val runtimeStateManager: RuntimeFrameStateManager
        get() = injected.stateManager
    val deviceManager: DeviceManager
        get() = injected.deviceManager

    init {
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    /**
     * Read once, here, so it must stay below the init block; above it, the lateinit field would
     * still be unset and the read would throw.
     */
    protected open val httpClient: OkHttpClient = injected.httpClient

    val isInPortraitMode: Boolean
        get() = context.isInPortraitOrientation()

    val isOnTabletDevice: Boolean
        get() = DeviceManager.DeviceType.DEVICE_TYPE_TABLET == deviceManager.deviceType

    /**
     * Clears rather than disposes, so disposable still accepts new subscriptions after close.
     */
    fun close() {
        disposable.clear()
        coroutineContext.cancelChildren()
    }

    open fun setStyle(frameStyles: Map<String, FrameStyle>) {
        setStyle(frameStyles[params.styleID])
    }

    /**
     * A missing or unknown styleID gives a null style: the three background fields become null and
     * the margins take a default Margin's values.
     */
    private fun setStyle(frameStyle: FrameStyle?) {
        this.params.backgroundColor = frameStyle?.getBackgroundColor(context.orientation)
        this.params.backgroundColorID = frameStyle?.getBackgroundColorID(context.orientation)
        this.params.backgroundGradientID =
            frameStyle?.getBackgroundGradientID(context.orientation)

        val margins = frameStyle?.getMargins(context.orientation) ?: Margin()

        topMargin = margins.top
        rightMargin = margins.right
        bottomMargin = margins.bottom
        leftMargin = margins.left
    }

    /**
     * An ID with no entry in the map leaves that orientation's current layout in place.
     */
    open fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        frameLayouts[params.portraitLayoutID]?.let {
            portraitLayout = it
        }
        frameLayouts[params.landscapeLayoutID]?.let {
            landscapeLayout = it
        }
    }

    /**
     * Any value other than ORIENTATION_PORTRAIT, including ORIENTATION_UNDEFINED, selects the
     * landscape layout.
     */
    fun getLayoutByOrientation(orientation: Int) =
        if (orientation == Configuration.ORIENTATION_PORTRAIT) portraitLayout else landscapeLayout

    fun getParams() = params

    fun resolveImageUri(image: Image, width: Int, height: Int): Uri = resolveImageUri(image.url, width, height)
    fun resolveImageUri(uri: String, width: Int, height: Int): Uri = imageUriTransformer.transform(uri, width, height)

    /**
     * Rebuilds the event with this frame's containerInfo, replacing whatever info the caller set.
     */
    open fun logEvent(frameEvent: FrameEvent) {
        eventBus.send(
            FrameEvent(
                event = frameEvent.event,
                category = frameEvent.category,
                action = frameEvent.action,
                label = frameEvent.label,
                value = frameEvent.value,
                info = containerInfo
            )
        )
    }

    /**
     * The body is read inside map, before observeOn moves delivery to the main thread. A null body
     * raises IllegalStateException and a read failure is wrapped in RuntimeException; both reach
     * subscribers as onError, and the true flag holds errors back until items already queued are
     * delivered.
     */
    protected open fun fetchUrlAsString(url: String): Observable<StringResponse> {
        return fetchUrl(url)
            .map { response ->
                try {
                    StringResponse(response, response.body?.string() ?: error("Null body received"))
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
            }
            .observeOn(AndroidSchedulers.mainThread(), true)
    }

    /**
     * Builds a network call and a cached call for the URL and hands both to CallStartWithCached;
     * subscription runs on the high-priority scheduler.
     */
    protected open fun fetchUrl(url: String): Observable<Response> {
        val calls = GenerateCachedAndNetworkRequest.INSTANCE.call(httpClient, url)
        return CallStartWithCached().callOkHttp(calls.network, calls.cached)
            .subscribeOn(injected.schedulersProvider.highPriorityScheduler())
    }

    fun requestLayout() {
        container?.requestLayout()
    }

    /**
     * Returns the cached height only for the exact width it was measured at. After
     * setCachedHeight(300, 1080), width 1080 gives 300 and width 720 gives WRAP_CONTENT.
     */
    fun getHeightForWidth(width: Int) : Int {
        return if(widthOfCachedHeight == width){
            cachedHeight
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun setCachedHeight(cachedHeight: Int, widthOfCachedHeight: Int){
        this.cachedHeight = cachedHeight
        this.widthOfCachedHeight = widthOfCachedHeight
    }

    protected open fun applyTextStylesToText(text: Text?, styles: Map<String, FrameTextStyle> = textStyles) {
        text?.setFrameTextStyleFromMap(styles)
    }

    companion object {
        /**
         * Used as the default layout's ID when params.id is null.
         */
        const val DEFAULT_ID = "no-id"
        private const val DEFAULT_COLUMN_SPAN = 1
    }
}
