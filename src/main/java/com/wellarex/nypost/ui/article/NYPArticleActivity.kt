/*
 * Shows a pager of articles on top of the news kit's article theater. It plugs in its own view
 * pager, pager listener and adapter, and sends any theater that is neither an article nor the
 * podcast theater to the default theater. It also adds an offline banner and a sticky ad above the
 * persisted screen container. Page changes drive most state: leaving a page sends a scroll-depth
 * media-complete event, hides the menu and applies the sticky-ad params that onScreenLoaded cached
 * for that position. Menu items are shown or hidden from NYPArticleMetadata, and screen analytics
 * are de-duplicated by container id.
 */
package com.wellarex.nypost.ui.article

import com.news.screens.models.base.Screen
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import br.com.golmobile.nypost.R
import com.annimon.stream.Optional
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.models.base.App
import com.news.screens.ui.theater.TriggerEventTypeListener.TriggerEventType
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.di.HasNewsKitTheaterComponent
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.analytics.CommentsOpened
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.di.components.NYPTheaterSubcomponent
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.ArticleBackEvent
import com.wellarex.nypost.events.ArticleScreenLoaded
import com.wellarex.nypost.events.DeepLinkLoadedEvent
import com.wellarex.nypost.events.MediaCompleteEvent
import com.wellarex.nypost.events.ReadCommentsEvent
import com.wellarex.nypost.frames.RequestQueue
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.NYPStickyAdView
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.NYPViewPager
import com.wellarex.nypost.ui.NoInternetConnectionTV
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.ui.redesing.viewModel.NYPArticleViewModel
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.ui.viewModel.MainViewModelFactory
import com.wellarex.nypost.utils.BinderCrashHelper
import com.wellarex.nypost.utils.analytics.AnalyticsHelper
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger
import com.wellarex.nypost.utils.sharing.getBottomSheetChooserBuilder
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import com.wellarex.nypost.utils.visibleOrGone

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

class NYPArticleActivity : ArticleTheaterActivity(), AdLoadListener, HasNewsKitTheaterComponent,
    CrashlyticsLogger, ScreenLoadedEmitter {
    /**
     * The menu item references are captured in onPrepareOptionsMenu. Until then they are null, so
     * the update methods do nothing.
     */
    private var commentsIconMenu: MenuItem? = null
    private var podcastInfoMenu: MenuItem? = null
    private var saveIconMenu: MenuItem? = null
    private var shareIcon: MenuItem? = null
    /**
     * Holds the sticky-ad visibility subscription made in initViews. It is cleared in onDestroy.
     */
    private val disposable = CompositeDisposable()
    /**
     * Sticky-ad params keyed by pager position. onScreenLoaded fills it, onPageSelected reads it,
     * and it is cleared on both create and destroy.
     */
    private val adParams = SparseArray<AdFrameParams>()
    private val noInternetConnectionID: Int = R.id.noInternetConnectionTV
    /**
     * The view is looked up on first access and cached after that.
     */
    private val noInternetConnectionTV by lazy { findViewById<NoInternetConnectionTV>(noInternetConnectionID) }

    @Inject
    lateinit var viewModelFactory: MainViewModelFactory
    /**
     * Assigned in onCreate after injection, so it must not be read before then.
     */
    private lateinit var nypArticleViewModel: NYPArticleViewModel

    @Inject
    lateinit var nypIntentHelper: NYPIntentHelper

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    private var stickyAdContainer: NYPStickyAdView? = null

    @Inject
    lateinit var nypStickyAdListener: NYPStickyAdListener

    @Inject
    lateinit var requestQueue: RequestQueue

    @Inject
    lateinit var uiModeHelper: UiModeHelper

    /**
     * Pager position of the article whose media-complete event is still pending. The value -1
     * means none, so the first selection sends nothing. For example, moving from page 2 to page 3
     * sends the event for 2 and then stores 3.
     */
    private var articlePagerIndexForMediaComplete = -1
    /**
     * Set once the exit event has been sent, so home, back and a finishing onDestroy cannot each
     * send it again.
     */
    private var mediaCompleteSentForActivityExit = false

    override val analyticsEventBus: EventBus
        get() = eventBus

    /**
     * On a page change this hides every item in the current menu. The update methods show the
     * relevant items again once the new page's frames arrive.
     */
    private fun hideMenuOptions() {
        menu?.run {
            (0 until size())
                .map { getItem(it) }
                .forEach { it.isVisible = false }
        }
    }

    /**
     * Home, share and save consume the tap and return true. Comments, podcast info and any other
     * id fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // Records the scroll depth of the visible article while the pager still exists,
                // before the activity finishes.
                sendMediaCompleteBeforeExit()
                eventBus.send(
                    ArticleBackEvent(
                        getNypArticleMetadata()?.id ?: "",
                        getNypArticleMetadata()?.shareUrl ?: "",
                        currentContainerInfo
                    )
                )
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }
            R.id.menu_item_comments -> {
                // Nothing happens when there is no current screen.
                Optional.ofNullable(getCurrentScreen())
                    .ifPresent { screen ->
                        // Title and url are only used when both are present
                        val (title, url) = getNypArticleMetadata()?.let {
                            val commentsTitle = it.commentsTitle
                            val shareUrl = it.shareUrl
                            if (commentsTitle != null && shareUrl != null) commentsTitle to shareUrl else null
                        } ?: ("" to "")

                        eventBus.send(ReadCommentsEvent.fromNavBar(screen.id, title, currentContainerInfo))
                        eventBus.send(CommentsOpened.CommentsOpenedHeader(screen.id))
                        // Sets shared analytics state before the comments screen opens, so the
                        // opening is attributed to the header.
                        OWAnalyticsHelper.from = From.CommentsHeader
                        nypIntentHelper.getOWCommentsActivityIntent(
                            screen.id,
                            url,
                            object: NYPIntentHelper.OWCallbackWrapper {
                                override fun onSuccess(intent: Intent) {
                                    // Replaces any flags the helper put on the intent, so the
                                    // comments screen starts as an ordinary activity.
                                    intent.flags = 0
                                    startActivity(intent)
                                }
                            },
                            uiModeHelper.isDarkModeOn()
                        )
                    }
            }
            R.id.menu_item_share -> {
                val metadata = currentArticleMetadata
                // Sharing needs both a non-empty title and a non-empty share URL. Otherwise a
                // toast is shown and the tap is still consumed.
                if (metadata != null && !metadata.title.isNullOrEmpty() && !metadata.shareUrl.isNullOrEmpty()) {

                    // Global analytics flag, set before the chooser opens.
                    AnalyticsHelper.isSharer = true
                    getBottomSheetChooserBuilder(
                        supportFragmentManager,
                        this@NYPArticleActivity,
                        metadata.title ?: "",
                        metadata.shareUrl ?: "",
                        currentContainerInfo
                    ).show()
                    eventBus.send(
                        AnalyticEvent().apply {
                            category = "share"
                            action = "Tap"
                            label = metadata.shareUrl ?: ""
                        }
                    )
                } else {
                    Toast.makeText(this@NYPArticleActivity, "Item cannot be shared", Toast.LENGTH_SHORT).show()
                }
                return true
            }
            R.id.save_action -> {
                // apply returns its receiver, so the elvis branch runs only when the metadata is
                // null. In that case the lambda is invoked at once and logs an error.
                currentArticleMetadata?.apply {
                    AnalyticsHelper.isSaver = true
                    handleSaveAction()
                } ?: {
                    Timber.e("getCurrentArticleMetadata is null")
                }()
                return true
            }
            R.id.podcast_info_article -> {
                getNypArticleMetadata()?.apply {
                    var intent: Intent? = null
                    // Both podcast fields must be non-null. Otherwise the intent stays null and
                    // nothing starts.
                    if (infoPodcast != null && titleInfoPodcast != null) {
                        intent = nypIntentHelper.getPodcastInfoIntent(this@NYPArticleActivity, titleInfoPodcast!!, infoPodcast!!)
                    }
                    intent?.apply { startActivity(this) }
                }
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns null when there is no metadata or when it is only the base type.
     */
    private fun getNypArticleMetadata(): NYPArticleMetadata? =
        (currentArticleMetadata as?NYPArticleMetadata)

    private fun isUserValidMember() = OWUserStatusHelper.getUserStatus().isValidMember

    /**
     * Articles that are not premium, including the case with no metadata, count as valid. Premium
     * articles need a valid member. This check gates both the sticky ad and the comments item.
     */
    private fun isValidMemberOnPremiumArticle() =
        if (getNypArticleMetadata()?.isPremiumArticle == true) isUserValidMember() else true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as NYPostApp).nypnkComponent().inject(this)
        nypArticleViewModel = NYPArticleViewModel.get(this, viewModelFactory)
        setupObservers()
        // The callback disables itself and then dispatches back again, so the next handler or the
        // default handles the press. Without disabling, it would be called again in a loop.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendMediaCompleteBeforeExit()
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
        // Drops any ad params and sticky-ad listener state left from before.
        adParams.clear()
        nypStickyAdListener.clean()
        // The drawer is disabled; initDrawer and setupNavigationView are empty to match.
        setDrawerEnabled(false)
    }

    override fun onDestroy() {
        // Sends only when the activity is really finishing, not on a configuration change, and
        // only if no exit path has sent it already.
        if (isFinishing && !mediaCompleteSentForActivityExit) {
            sendMediaCompleteBeforeExit()
        }

        super.onDestroy()
        disposable.clear()
        // Reports an ad load error to the sticky ad view as part of teardown.
        stickyAdContainer?.onAdLoadError()
        adParams.clear()
        nypStickyAdListener.clean()
    }

    private fun setupObservers() {
        with(nypArticleViewModel) {
            connectedToInternetTVVisibility.observe(this@NYPArticleActivity, Observer {
                // Live-data true shows the banner; false removes it from layout.
                noInternetConnectionTV.visibility = if (it) View.VISIBLE else View.GONE
            })
        }
    }

    override fun initDrawer() {}

    override fun initViews() {
        super.initViews()
        // The news kit's layout, shared with its own article screen, has no offline banner: the app adds its own.
        layoutInflater.inflate(R.layout.nyp_article_no_internet, findViewById(R.id.theater_content_root_layout), true)
        // The parent is cast to RelativeLayout, so the layout must keep that container type.
        val parent = findViewById<FrameLayout>(com.sylavel.newskit.R.id.persisted_screen_container).parent as RelativeLayout
        stickyAdContainer = NYPStickyAdView(this)
        // Full width and wrap-content height, centred and placed directly above the persisted
        // container.
        val stickyAdLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.ABOVE, com.sylavel.newskit.R.id.persisted_screen_container)
        }
        parent.addView(stickyAdContainer, stickyAdLayoutParams)
        disposable.add(
            nypStickyAdListener.subscribe {
                stickyAdContainer?.visibility = it
            }
        )
    }


    override fun createViewPager(): ViewPager = NYPViewPager(applicationContext)

    override fun inject() {
        super.inject()
        // The subcomponent injection runs after the superclass injection, so the fields declared
        // here are set last.
        theaterSubcomponent.inject(this)
    }

    /**
     * Casts the superclass component, so the component supplied must be an NYPTheaterSubcomponent.
     */
    override val theaterSubcomponent: NYPTheaterSubcomponent
        get() = super.theaterSubcomponent as NYPTheaterSubcomponent

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        // The theater is loaded without starting from the network.
        loadTheater(app, false)

        // Remove the Logo from the Toolbar
        findViewById<View?>(R.id.logo_header)?.visibility = View.GONE

        var primaryColor: String? = null
        var primaryColorDark: String? = null
        var shadowColor: String? = null
        // Falls back to an empty id when there are no screen ids.
        val screenId = screenIds?.get(currentScreenIndex) ?: ""
        val barStyle = Optional.ofNullable(getBarStyleForScreen(screenId)).orElse(null)
        barStyle?.apply {
            primaryColor = this.primaryColor
            primaryColorDark = this.primaryColorDark
            shadowColor = this.shadowColor
        }
        primaryColor?.let {
            // The short form is expanded before parsing. Color.parseColor throws on an unparsable
            // string.
            val transformation = Util.shortColorTransform(it);
            val colorValue: Int = Color.parseColor(transformation);
            toolbar?.setBackgroundColor(colorValue)
        }
        primaryColorDark?.let {
            val transformation = Util.shortColorTransform(it);
            val colorValue: Int = Color.parseColor(transformation);
            window.statusBarColor = colorValue
        }
        // The yellow bar is changed only when a bar style exists. It is then shown only if that
        // style has a shadow color.
        if (barStyle != null) {
            val yellowBar = findViewById<View?>(R.id.yellow_bar)
            shadowColor?.let {
                val transformation = Util.shortColorTransform(it);
                val colorValue: Int = Color.parseColor(transformation);
                yellowBar?.setBackgroundColor(colorValue)
            }
            yellowBar?.visibleOrGone(barStyle.shadowColor != null)
        }
    }

    /**
     * The "title" intent extra supplies both the titles list and the last argument. A missing
     * extra becomes "".
     */
    override fun createPagerListener(app: App<*>): NYPArticlePagerListener {
        return NYPArticlePagerListener(this, drawerLayout, toolbar, typefaceUtil, barStyleManager,
            screenIds, listOf(intent.getStringExtra("title") ?: ""), colorStyles, imageLoader,
            nkAppConfig, colorStyleHelper, barStyleApplier, Consumer { onPageSelected(it) }, theaterId ?: "",
            intent.getStringExtra("title") ?: "")
    }

    /**
     * A null theater id becomes "" and null screen ids become an empty list.
     */
    override fun createAdapter(app: App<*>, startWithNetwork: Boolean) = NYPArticleTheaterAdapter(
        this, theaterId.orEmpty(), screenIds ?: emptyList(), app,
        startWithNetwork, sourceInitiation, this, null)

    /**
     * Params are cached for every loaded position, whatever the membership. They are applied right
     * away only when the position is the current page and the membership check passes.
     */
    override fun onScreenLoaded(position: Int, screen: Screen<*>) {
        super.onScreenLoaded(position, screen)

        (screen.metadata as ArticleMetadata?)
            ?.vendorExtensions
            ?.let { it as? NYPVendorExtensions }
            ?.stickyAdConfiguration?.run {
                ad?.let { adFrameParams ->
                    adParams.put(position, adFrameParams)
                    stickyAdContainer?.let {
                        if (position == currentScreenIndex && isValidMemberOnPremiumArticle())
                            it.setAdFrameParams(adFrameParams)
                    }
                }
            }
    }

    override fun onPageSelected(position: Int) {
        // The previous article's event goes out before the position is overwritten. Reselecting
        // the same position sends nothing.
        if (articlePagerIndexForMediaComplete >= 0 && articlePagerIndexForMediaComplete != position) {
            sendMediaCompleteForArticleAt(articlePagerIndexForMediaComplete)
        }
        articlePagerIndexForMediaComplete = position
        hideMenuOptions()
        super.onPageSelected(position)
        // Resets the listener before new params are applied. A position with no cached params
        // hides the sticky ad.
        nypStickyAdListener.reset()
        adParams[position]?.apply {
            stickyAdContainer?.let {
                if (isValidMemberOnPremiumArticle()) it.setAdFrameParams(this)
            }
        } ?: run {
            stickyAdContainer?.visibility = View.GONE
        }
        // Runs after the superclass handling, once the new position is current.
        setupBookmark()
    }

    override fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        app.getTheater(theaterId).run {
            // A theater id that is missing from the app gives a null type, which also falls back
            // to the default. The podcast theater id is the one non-article theater that is kept.
            if (this?.type != "article" && theaterId != DefaultTheaterProviderImpl.podcastTheaterID)
            {
                theaterId = DefaultTheaterProviderImpl.defaultTheaterID
            }
        }
        super.loadTheater(app, startWithNetwork)
    }

    override fun onSuccess() {
       // Only success sets the loading flag; onError does nothing.
       adLoading = true
    }

    override fun onError() {

    }

    override fun createArticleMetadataByScreen(article: ArticleScreen<*>): NYPArticleMetadata =
        NYPArticleMetadata(article)

    override fun setupNavigationView(navigationView: NavigationView, app: App<*>, currentlySelectedCollection: Int) {

    }

     /**
      * The item is reported as handled without any action.
      */
     override fun onNavigationItemSelected(item: MenuItem) = true

    /**
     * Id of the last container reported. It is cleared in onPause so that onResume reports the
     * same article again.
     */
    private var latestArticle: String? = null

    override fun onPause() {
        super.onPause()
        latestArticle = null
    }

    override fun onResume() {
        super.onResume()
        // On resume the trigger type is the UNKNOWN ordinal.
        sendScreenEvent(currentContainerInfo, TriggerEventType.UNKNOWN.ordinal)
    }

    override fun sendScreenEvent(containerInfo: ContainerInfo?, triggerEventType: Int) {

        // Repeat calls for the same container id send nothing.
        if (containerInfo != null && containerInfo.id != latestArticle) {
            latestArticle = containerInfo.id
            // The theater string picks the type label, with "Article" as the default.
            val type = when(containerInfo.theater) {
                "pagesixtv" -> "Page Six TV"
                else -> "Article"
            }
            val containerInfoTheater = NYPContainerInfo(type, containerInfo)
            Optional.ofNullable(getCurrentScreen()).executeIfPresent { screen ->
                containerInfoTheater.setUpFromScreen(screen)
            }
            // The deep-link extra is removed once it is sent, so it is reported only once. The
            // swipe event goes out only when there is no deep link and the trigger type is 1.
            intent.getStringExtra("DEEPLINK_SCREEN_EXTRA")?.let {
                eventBus.send(
                    DeepLinkLoadedEvent(containerInfoTheater, null, null).apply {
                        campaignUrl = it
                        intent.removeExtra("DEEPLINK_SCREEN_EXTRA")
                    }
                )
            } ?: run {
                if (1 == triggerEventType) {
                    eventBus.send(
                        AnalyticEvent("NYPArticleFrame Detail Swipe", "Swipe", null, null).apply {
                            this.containerInfo = containerInfoTheater
                        }
                    )
                }
            }

            // A push-opened intent marks the source as PUSH. The action is then cleared, so only
            // the first report is tagged this way.
            if ("com.urbanairship.push.OPENED" == intent.action) {
                containerInfoTheater.sourceInitiation = ContainerInfo.SourceInitiation.PUSH
                intent.setAction(null)
            }
            getCurrentScreen()?.apply {
                sendScreenAppearEvent(this)
            }
            val screenLoaded = ArticleScreenLoaded(containerInfoTheater, triggerEventType)

            (currentArticleMetadata as? NYPArticleMetadata)?.apply {
                editionTerms?.let {
                    screenLoaded.putExtraEventParam(
                        "content_origin",
                        it.joinToString(",")
                    )
                }
            }
            sendScreenLoadedEvent(screenLoaded)
            logScreenViewed(containerInfoTheater, currentArticleMetadata?.id, currentArticleMetadata?.theater, "Article")
        }
    }

    override fun updateShareIcon(metadata: StoredArticleMetadata, containerInfo: ContainerInfo?) {

    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // Opening from "Cast" hides the save item.
        val intentFrom = intent.getStringExtra("TheaterActivity.title")

        // Text scaling is always hidden here.
        menu.findItem(R.id.text_scale)?.isVisible = false
        if ("Cast" == intentFrom) {
            menu.findItem(R.id.save_action)?.isVisible = false
        }

        podcastInfoMenu = menu.findItem(R.id.podcast_info_article)
        updatePodcastInfoMenu()

        saveIconMenu = menu.findItem(R.id.save_action)
        updateSaveIconMenu()

        commentsIconMenu = menu.findItem(R.id.menu_item_comments)
        updateCommentsIconMenu()

        shareIcon = menu.findItem(R.id.menu_item_share)
        updateShareIconMenu()

        // Returning true keeps the menu displayed.
        return true
    }

    override fun onFramesOfVisibleScreenUpdate(frames: List<Frame<*>>) {
        super.onFramesOfVisibleScreenUpdate(frames)
        // The trigger type must be set on the queue before the frames are enqueued.
        requestQueue.screenTriggerEventType = currentScreenTriggerEventType
        requestQueue.enqueueFrames(frames.filterNotNull())
        val appbar: AppBarLayout? = findViewById(R.id.app_bar)
        // Expands the app bar, with animation, on every frame update.
        appbar?.setExpanded(true, true)
        // Refreshes the items that hideMenuOptions hid on the last page change.
        updatePodcastInfoMenu()
        updateSaveIconMenu()
        updateCommentsIconMenu()
        updateShareIconMenu()
    }

    private fun updatePodcastInfoMenu() {
        podcastInfoMenu?.isVisible =
            getNypArticleMetadata()?.isInfoPodcastPresent ?: false
    }

    private fun updateSaveIconMenu() {
        saveIconMenu?.isVisible = getNypArticleMetadata()?.showBookmark() ?: false
    }

    private fun updateShareIconMenu() {
        shareIcon?.isVisible = getNypArticleMetadata()?.shareUrl != null
    }

    private fun updateCommentsIconMenu() {
        commentsIconMenu?.run {
            isVisible = getNypArticleMetadata()?.areCommentsEnabled() ?: false
            // Non-members on premium articles still see the item, but it is disabled and drawn at
            // an alpha of 130 out of 255.
            isEnabled = isValidMemberOnPremiumArticle()
            icon?.alpha = if (isValidMemberOnPremiumArticle()) 255 else 130
        }
    }

    override fun setupShareIcon() {    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is logged even if saving throws, and the exception still propagates.
        try {
            super.onSaveInstanceState(outState)
        } finally {
            BinderCrashHelper.logState(outState, this)
        }
    }

    /**
     * Finds the page view by its tag, which is the pager position. It is null if that view is not
     * found or is not an NYPArticleView.
     */
    private fun nypArticleViewAt(position: Int) =
        currentViewPager?.findViewWithTag<ArticleScreenView>(position) as? NYPArticleView

    private fun sendMediaCompleteForArticleAt(position: Int) {
        val posArticleView = nypArticleViewAt(position)
        // A page with no view reports zero percent, zero pixels and zero height.
        val metrics = posArticleView?.articleScrollDepthMetrics ?: ArticleScrollDepthMetrics(0.0, 0.0, 0.0)
        val metadata = loadedArticleMetadatas[position]
        // The article id comes from the metadata, then the screen id at that position, then "".
        val articleId = (metadata as? NYPArticleMetadata)?.id ?: screenIds?.getOrNull(position) ?: ""
        val originId = (metadata as? NYPArticleMetadata)?.editionTerms
            ?.joinToString(",")
        eventBus.send(
            MediaCompleteEvent(metrics.scrolledPercent, metrics.scrolledPixels,
                metrics.contentHeight, articleId, originId, posArticleView?.containerInfo)
        )
    }

    /**
     * If there is no pager, the flag stays false, so a later exit path can still send the event.
     */
    private fun sendMediaCompleteBeforeExit() {
        if (!mediaCompleteSentForActivityExit) {
            currentViewPager?.let {
                sendMediaCompleteForArticleAt(it.currentItem)
                mediaCompleteSentForActivityExit = true
            }
        }
    }

    override val layoutId: Int get() = R.layout.article_theater_content

    companion object
}
