/*
 * Hosts a swipeable theater of article screens: it builds an ArticleTheaterAdapter and an
 * ArticlePagerListener from the theater id and screen ids read in initParams, then reacts as
 * screens load and pages change. Each loaded screen's metadata is stored by pager position in
 * loadedArticleMetadatas, and the share icon, bookmark button, bookmark events and recently viewed
 * list all read from that store. A screen can finish loading before or after its page is selected,
 * so recently viewed tracking parks a pending position until the metadata arrives. Page changes
 * also count swipes that the interstitial trigger uses to decide when to show an ad, and the
 * toolbar, logo and menu icons are tinted from the theater's bar style.
 */
package com.sylavel.newskit.ui.article.theater

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.SparseArray
import android.view.ActionMode
import android.view.ActionProvider
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NavUtils
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.appbar.AppBarLayout
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.di.HasNewsKitTheaterComponent
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.ArticleShareIcon
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.InterstitialTrigger
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager

import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

/**
 * Acts as its own ScreenLoadListener, so the adapter built in createAdapter reports loaded and
 * failed screens back through onScreenLoaded and onScreenFailed.
 */
@Suppress("TooManyFunctions")
open class ArticleTheaterActivity :
    TheaterActivity(),
    HasNewsKitTheaterComponent,
    TheaterAdapter.ScreenLoadListener<ArticleScreen<*>> {

    /**
     * Intent extra and saved-state keys; EXTRA_DOMAIN, EXTRA_VENDOR_EXTENSION, DEFAULT_BACK_PRESS
     * and SWIPED_SCREENS are read back in initParams.
     */
    companion object {
        const val THEATER = "theater"
        const val LINKED_ARTICLE = "ArticleTheaterActivity.linkedArticle"
        const val EXTRA_VENDOR_EXTENSION = "ArticleTheaterActivity.vendorExtensions"
        const val DEFAULT_BACK_PRESS = "ArticleTheaterActivity.defaultBackPress"
        const val EXTRA_DOMAIN = "ArticleTheaterActivity.domain"
        const val SWIPED_SCREENS = "ArticleTheaterActivity.swipedScreens"

        const val CURRENT_ARTICLE_ID = "current_article_id"
        const val ARTICLE_IDS = "article_ids"

        /**
         * Sentinel meaning no pending position; ViewPager positions are never negative, so
         * Int.MIN_VALUE cannot clash with a real page.
         */
        protected const val NO_ARTICLE_POSITION = Int.MIN_VALUE
    }

    /**
     * Open so a subclass layout can supply its own view ids for the app bar and the logo image
     * inside the toolbar.
     */
    protected open val appBarId: Int = R.id.app_bar
    protected open val logoHeaderId: Int = R.id.logo_header

    protected var appBar: AppBarLayout? = null
        private set
    protected var articleShareIcon: ArticleShareIcon? = null
    protected var isArticleActionBarButtonsEnabled = false
    protected var menu: Menu? = null
    /**
     * Keyed by pager position, not article id; an entry exists only after onScreenLoaded has run
     * for that position.
     */
    protected val loadedArticleMetadatas = SparseArray<StoredArticleMetadata>()
    // Position of an article that is added to the recently viewed list once its screen has loaded
    protected var pendingRecentlyViewedArticlePosition: Int = NO_ARTICLE_POSITION

    /**
     * Set when the activity is opened by a VIEW intent carrying a URI; it changes the Up behaviour
     * and enables the web view fallback in onScreenFailed.
     */
    protected var isLinkedArticle: Boolean = false
    protected var domain: String? = null

    protected var useDefaultBackPress: Boolean = false

    /**
     * Casts the base class's subcomponent, so a subcomponent of another type fails here with
     * ClassCastException.
     */
    override val theaterSubcomponent: NewsKitTheaterSubcomponent get() = super.theaterSubcomponent as NewsKitTheaterSubcomponent

    /**
     * These getters read lateinit fields, so touching them before inject() has run throws
     * UninitializedPropertyAccessException.
     */
    protected val nkAppConfig: NKAppConfig get() = injected.nkAppConfig
    protected val intentHelper: IntentHelper get() = injected.intentHelper
    protected val bookmarkManager: BookmarkManager get() = injected.bookmarkManager
    protected val interstitialTrigger: InterstitialTrigger get() = injected.interstitialTrigger
    protected val recentlyViewedManager: RecentlyViewedManager get() = injected.recentlyViewedManager

    // used to track how many articles a user has swiped through in the current session
    protected var swipedScreens = 0

    /**
     * Taken from the launching intent and passed to the interstitial trigger both when preparing
     * and when deciding whether to show an ad.
     */
    protected var vendorExtensions: VendorExtensions? = null

    /**
     * True from prepareInterstitialAd until the load listener reports success or error; while it
     * is true, page changes do not count swipes.
     */
    protected var adLoading = false
    /**
     * Id of the last article counted as a swipe, so re-selecting the same article does not bump
     * swipedScreens.
     */
    protected var lastShownArticle: String? = null

    private val injected = Injected()

    /**
     * Holder for field injection, letting the subcomponent fill plain fields without injecting
     * into the activity type itself.
     */
    class Injected {
        @Inject lateinit var nkAppConfig: NKAppConfig
        @Inject lateinit var intentHelper: IntentHelper
        @Inject lateinit var bookmarkManager: BookmarkManager
        @Inject lateinit var interstitialTrigger: InterstitialTrigger
        @Inject lateinit var recentlyViewedManager: RecentlyViewedManager
    }

    /**
     * super.inject() runs first so that theaterSubcomponent is available before the holder is
     * filled.
     */
    override fun inject() {
        super.inject()
        theaterSubcomponent.inject(injected)
    }

    override val layoutId: Int get() = R.layout.article_theater_content

    /**
     * The share icon is created here, before the options menu is built, so onCreateOptionsMenu can
     * hand the menu to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupShareIcon()
    }

    override fun onStart() {
        super.onStart()

        // A new interstitial ad is prepared on every start, and onStop cleans it up, so each
        // visible session loads its own ad.
        prepareInterstitialAd()
    }

    override fun onStop() {
        super.onStop()

        // Cleanup the ad on stop
        interstitialTrigger.cleanupInterstitialAd()
    }

    /**
     * The count is written before super so it goes into the same bundle that initParams reads from
     * on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SWIPED_SCREENS, swipedScreens)
        super.onSaveInstanceState(outState)
    }

    override fun initViews() {
        // After the base views exist, the pager container gets AppBarLayout's scrolling behaviour
        // so content scrolls beneath a collapsing app bar.
        super.initViews()

        appBar = findViewById(appBarId)

        (animator?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = AppBarLayout.ScrollingViewBehavior()
    }

    /**
     * Replaces the base toolbar setup; if the layout has no view with toolbarId, toolbar stays
     * unset and no action bar is installed.
     */
    override fun initToolbar() {
        findViewById<Toolbar>(toolbarId)?.let {
            toolbar = it
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
                title = null
            }
        }
    }

    /**
     * The screenId argument is not consulted; every screen gets the theater-wide bar style, and
     * the result is null when theaterId or barStyleManager is null.
     */
    protected open fun getBarStyleForScreen(screenId: String): BarStyle? {
        val theaterId = theaterId

        return if (theaterId != null) {
            barStyleManager?.getBarStyle(theaterId)
        } else {
            null
        }
    }

    /**
     * Marks any navigation item pointing at this theater as checked, whatever the screen id; other
     * items defer to the base rule.
     */
    override fun shouldCheckNavigationItem(navigationItem: Navigation.NavigationItem, screenId: String?): Boolean {
        return if (navigationItem.theaterId == theaterId) {
            true
        } else {
            super.shouldCheckNavigationItem(navigationItem, screenId)
        }
    }

    /**
     * A VIEW intent replaces screenIds with a single entry, the URI as a string, so the theater
     * pages over that one linked article. Without saved state swipedScreens starts at 0; after
     * recreation it resumes, for example at 3 if three swipes had been counted.
     */
    override fun initParams(intent: Intent?, savedState: Bundle?) {
        super.initParams(intent, savedState)

        if (intent != null) {
            val data = intent.data

            if (intent.action == "android.intent.action.VIEW" && data != null) {
                isLinkedArticle = true
                screenIds = arrayListOf(data.toString())
            }

            intent.extras?.let { bundle ->
                domain = bundle.getString(EXTRA_DOMAIN)

                vendorExtensions = bundle.getSerializable(EXTRA_VENDOR_EXTENSION) as? VendorExtensions

                useDefaultBackPress = bundle.getBoolean(DEFAULT_BACK_PRESS, false)
            }
        }

        swipedScreens = savedState?.getInt(SWIPED_SCREENS, 0) ?: 0
    }

    /**
     * The menu is kept so toggleBookmarkedButton can later find the save item; setupBookmark runs
     * here because the item exists only after inflation.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu

        menuInflater.inflate(R.menu.article_menu, menu)
        setupBookmark()
        articleShareIcon?.onCreateOptionsMenu(menu)

        return true
    }

    @Suppress("ComplexMethod")
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        toolbar?.let {
            // Clears the background of each action menu view inside the toolbar so the toolbar's
            // own styled background shows through.
            for (childIndex in 0 until it.childCount) {
                val childView = it.getChildAt(childIndex)
                if (childView is ActionMenuView) {
                    childView.setBackgroundResource(android.R.color.transparent)
                }
            }
        }

        // getOrNull yields null instead of throwing when currentScreenIndex lies outside
        // screenIds.
        val currentArticleId = screenIds?.getOrNull(currentScreenIndex)

        // Color toolbar for article
        currentArticleId?.let { articleId ->
            getBarStyleForScreen(articleId)?.let { style ->
                val color = colorStyleHelper.obtainColor(style.accentColor, style.accentColorID, colorStyles)

                color?.let {
                    // SRC_ATOP paints the accent colour over the icon's opaque pixels while
                    // keeping its transparency, so the icon shape stays the same.
                    val colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                    this.toolbar?.navigationIcon?.colorFilter = colorFilter
                    (0 until menu.size())
                        .map { index -> menu.getItem(index) }
                        .forEach { menuItem -> menuItem.icon?.colorFilter = colorFilter }
                }
            }
        }

        // Save and text scale stay hidden and disabled until onScreenLoaded sets
        // isArticleActionBarButtonsEnabled and invalidates the menu.
        menu.findItem(R.id.save_action)?.run {
            isVisible = isArticleActionBarButtonsEnabled
            isEnabled = isArticleActionBarButtonsEnabled
        }

        menu.findItem(R.id.text_scale)?.run {
            isVisible = isArticleActionBarButtonsEnabled
            isEnabled = isArticleActionBarButtonsEnabled
        }

        return true
    }

    @Suppress("ComplexMethod")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // A linked article or an explicit default back request just finishes, returning to
                // whatever launched it; otherwise Up navigates to the declared parent activity.
                if (isLinkedArticle || useDefaultBackPress) {
                    finish()
                } else {
                    NavUtils.navigateUpFromSameTask(this)
                }
                return true
            }
            R.id.save_action -> {
                handleSaveAction()
                return true
            }
            R.id.text_scale -> {
                textScaleCycler.call()
                return true
            }
            R.id.menu_item_share -> {
                articleShareIcon?.startShareActivity()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds a share quote item to the text selection menu when the current screen is an
     * ArticleScreen whose ArticleMetadata has a templateShareQuoteFrame.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        val articleScreen: ArticleScreen<*>? = getCurrentScreen() as? ArticleScreen<*>

        val articleMetadata = articleScreen?.metadata as? ArticleMetadata

        val hasQuoteShare = articleMetadata?.templateShareQuoteFrame != null

        if (articleScreen != null && hasQuoteShare && mode != null) {
            val menu = mode.menu

            if (menu != null) {
                val item = menu.add(R.string.share_quote)

                if (item != null) {
                    item.actionProvider = object : ActionProvider(this) {
                        // No action view of its own (ActionProvider's onCreateActionView(item) calls back
                        // here): the item shows its title and a tap runs onPerformDefaultAction.
                        override fun onCreateActionView(): View? {
                            return null
                        }

                        override fun onPerformDefaultAction(): Boolean {
                            val focusedView = currentFocus as? TextView

                            // Selection bounds can be reversed when the user drags backwards, so
                            // min and max order them; start 10 and end 4 take characters 4 up to
                            // 10.
                            val selectionStart = focusedView?.selectionStart ?: 0
                            val selectionEnd = focusedView?.selectionEnd ?: 0
                            val selection = focusedView?.text?.subSequence(min(selectionStart, selectionEnd), max(selectionStart, selectionEnd))

                            val shareIntent = intentHelper.createShareQuoteIntent(
                                selection.toString(),
                                theaterId,
                                articleScreen.id,
                                colorStyles
                            )

                            startActivity(shareIntent)
                            return true
                        }
                    }
                }
            }
        }

        // The extra item is added before super so any handling in the base class sees the finished
        // menu.
        super.onActionModeStarted(mode)
    }

    protected open fun setupShareIcon() {
        articleShareIcon = ArticleShareIcon(this)
    }

    protected open fun updateShareIcon(metadata: StoredArticleMetadata, containerInfo: ContainerInfo?) {
        if (metadata.shareUrl != null && containerInfo != null) {
            articleShareIcon?.setTarget(ArticleShareContent.Builder(this, containerInfo)
                .setTitle(metadata.title)
                .setText(metadata.title + ": " + metadata.shareUrl)
                .setThumbnailUrl(metadata.thumbnailUrl)
                .create())
        } else {
            articleShareIcon?.hide()
        }
    }

    /**
     * Finds the pager child whose tag equals the current item index and reads its container info;
     * null when no such ArticleScreenView is attached.
     */
    protected val currentContainerInfo: ContainerInfo?
        get() = currentViewPager?.let { viewPager ->
            viewPager.findViewWithTag<ArticleScreenView?>(viewPager.currentItem)?.containerInfo
        }

    /**
     * Returns the currently visible [StoredArticleMetadata] object if it has been loaded.
     */
    protected val currentArticleMetadata: StoredArticleMetadata?
        get() = currentViewPager?.currentItem?.let { loadedArticleMetadatas[it] }

    /**
     * The logo is shown and loaded when the bar style has an image URL and hidden otherwise; after
     * that the bar style is applied to the toolbar and window.
     */
    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)

        toolbar?.let { toolbar ->
            screenIds?.getOrNull(currentScreenIndex)?.let { screenId ->
                getBarStyleForScreen(screenId)?.let { barStyle ->
                    toolbar.findViewById<ImageView>(logoHeaderId)?.let { logoHeader ->
                        val imageUrl = barStyle.imageUrl
                        if (imageUrl != null) {
                            val image = Image()
                            image.url = imageUrl
                            imageLoader.loadInto(image, logoHeader)
                            logoHeader.visibility = View.VISIBLE
                        } else {
                            logoHeader.visibility = View.GONE
                        }
                    }

                    // Style the toolbar for the currently visible article
                    barStyleApplier.applyBarStyle(toolbar, window, barStyle, colorStyles)
                }
            }
        }
    }

    /**
     * Refreshes the bookmark icon and records the visible article as recently viewed; if its
     * metadata is not loaded yet, the position becomes pending.
     */
    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, adapterViewStartsWithNetwork: Boolean) {
        super.onTheaterLoaded(app, theater, adapterViewStartsWithNetwork)

        setupBookmark()

        currentViewPager?.let {
            trackRecentlyViewedArticle(it.currentItem)
        }
    }

    /**
     * The cast assumes the adapter delivers only ArticleScreen instances; any other screen type
     * throws ClassCastException here.
     */
    override fun onScreenLoaded(position: Int, screen: Screen<*>) {
        val articleMetadata = createArticleMetadataByScreen(screen as ArticleScreen<*>)
        articleMetadata.theater = theaterId

        loadedArticleMetadatas.put(position, articleMetadata)

        // Screen events, share target, frame visibility and willAppear are handled only when the
        // loaded screen is the one on display; off-screen loads just store metadata.
        if (position == currentViewPager?.currentItem) {
            injectFrames()
            currentContainerInfo?.let { containerInfo ->
                sendScreenEvent(containerInfo, currentScreenTriggerEventType)
                updateShareIcon(articleMetadata, containerInfo)
            }

            subscribeToFramesVisibleChanged(position)

            onCurrentScreenChanged(screen)

            // Call willAppear on the container view of the now active article
            getContainerViewByPosition(position)?.willAppear()
        }

        // Completes a recently viewed entry deferred by trackRecentlyViewedArticle because the
        // page was shown before its screen had loaded.
        if (pendingRecentlyViewedArticlePosition == position) {
            recentlyViewedManager.add(articleMetadata)
            pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION
        }

        // invalidateOptionsMenu makes onPrepareOptionsMenu run again so the save and text scale
        // items become visible.
        isArticleActionBarButtonsEnabled = true
        invalidateOptionsMenu()
    }

    override fun onScreenFailed(position: Int, error: Throwable) {
        val screenIds = screenIds
        // For a linked article the only screen id is the URL, so a failed load reopens that URL in
        // a web view and closes this theater.
        if (isLinkedArticle && !screenIds.isNullOrEmpty()) {
            val articleUrl = screenIds[0]
            val intent = intentHelper.createWebViewIntent(articleUrl, null, null, false, false, false, null)
            startActivity(intent)

            finish()
        }
        Timber.e(error, "Error loading screen")
    }

    /**
     * Passing this as the load listener routes screen results back here; a null theaterId or
     * screenIds throws IllegalStateException.
     */
    override fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*> {
        return ArticleTheaterAdapter(
            this,
            theaterId ?: throw IllegalStateException("createAdapter called with a null theaterId"),
            screenIds ?: throw IllegalStateException("createAdapter called with a null screenIds"),
            app,
            startWithNetwork,
            sourceInitiation,
            this,
            domain)
    }

    /**
     * Every dependency is checked first, so a missing toolbar, bar style manager, theater id or
     * screen ids fails here with IllegalStateException instead of later inside the listener.
     */
    override fun createPagerListener(app: App<*>): TheaterPagerListener {
        val toolbar = toolbar ?: throw IllegalStateException("createPagerListener called with a null toolbar")
        val barStyleManager = barStyleManager ?: throw IllegalStateException("createPagerListener called with a null barStyleManager")
        val theaterId = theaterId ?: throw IllegalStateException("createPagerListener called with a null theaterId")
        val screenIds = screenIds ?: throw IllegalStateException("createPagerListener called with a null screenIds")
        return ArticlePagerListener(
            this,
            toolbar,
            barStyleManager,
            screenIds,
            emptyList(),
            colorStyles,
            imageLoader,
            nkAppConfig,
            colorStyleHelper,
            barStyleApplier,
            { onPageSelected(it) },
            theaterId)
    }

    /**
     * Order matters: the share icon and recently viewed list use the stored metadata, then the
     * header expands, the screen event is sent when container info exists, swipes are counted and
     * frame visibility is subscribed.
     */
    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)

        val containerInfo = currentContainerInfo

        loadedArticleMetadatas[pageSelected]?.let {
            updateShareIcon(it, containerInfo)
        }

        trackRecentlyViewedArticle(pageSelected)

        // Make the header visible when paging
        appBar?.setExpanded(true, true)

        if (containerInfo != null) {
            val triggerEventType = currentScreenTriggerEventType
            sendScreenEvent(containerInfo, triggerEventType)
        } else {
            Timber.v("Not sending the screen event because containerInfo is null.")
        }

        val enabledAd = !adLoading
        val currentScreenId = screenIds?.getOrNull(currentScreenIndex)
        // Example: with lastShownArticle "a" and a swipe to "b", swipedScreens goes from 3 to 4
        // and the trigger is asked with 4; returning to "b" later does not count again.
        if (enabledAd && currentScreenId != null) {
            // Count the swipe only when a different article is shown
            if (currentScreenId != lastShownArticle) {
                lastShownArticle = currentViewPager?.currentItem?.let {
                    screenIds?.getOrNull(it)
                }
                swipedScreens++

                if (interstitialTrigger.shouldShowInterstitialAd(this, swipedScreens, vendorExtensions)) {
                    interstitialTrigger.showInterstitialAd(this)
                }
            }
        }

        subscribeToFramesVisibleChanged(pageSelected)
    }

    /**
     * Holds only one pending position, so selecting another unloaded page replaces the earlier
     * pending one and that article is never recorded.
     */
    protected open fun trackRecentlyViewedArticle(articlePosition: Int) {
        loadedArticleMetadatas[articlePosition]?.let {
            recentlyViewedManager.add(it)
        } ?: run {
            pendingRecentlyViewedArticlePosition = articlePosition
        }
    }

    /**
     * Hook letting a subclass store a richer metadata type per position.
     */
    protected open fun createArticleMetadataByScreen(article: ArticleScreen<*>): StoredArticleMetadata {
        return StoredArticleMetadata(article)
    }

    /**
     * Before metadata loads, the raw screen id at the pager position stands in for the article id;
     * toggleBookmarkedButton returns early if the menu is not built yet.
     */
    protected open fun setupBookmark() {
        currentViewPager?.let { viewPager ->
            val position: Int = viewPager.currentItem

            val articleId = loadedArticleMetadatas[position]?.id ?: screenIds?.getOrNull(position)
            articleId?.let {
                toggleBookmarkedButton(bookmarkManager.isStored(it))
            }
        }
    }

    @Suppress("ComplexMethod")
    protected open fun toggleBookmarkedButton(bookmarked: Boolean) {
        val item = menu?.findItem(R.id.save_action) ?: return
        item.apply {
            setIcon(if (bookmarked) R.drawable.ic_bookmark else R.drawable.ic_bookmark_border)
            screenIds?.getOrNull(currentScreenIndex)?.let { articleId ->
                getBarStyleForScreen(articleId)?.let { style ->

                    val color = colorStyleHelper.obtainColor(style.accentColor, style.accentColorID, colorStyles)

                    color?.let { tintColor ->
                        icon?.let { DrawableCompat.setTint(it, tintColor) }
                    }
                }
            }
            title = getString(if (bookmarked) R.string.remove_bookmark else R.string.bookmark)
        }
    }

    /**
     * Toggles the currently visible article as a bookmark based on whether it is currently stored
     * or not.
     */
    protected open fun handleSaveAction() {
        // Does nothing until the current page's metadata has loaded and has an id, because the
        // bookmark store needs the full metadata object.
        val localArticleMeta = currentArticleMetadata
        localArticleMeta?.id?.let { articleId ->
            var bookmarkAdded = false

            if (bookmarkManager.isStored(articleId)) {
                bookmarkManager.delete(articleId)
                toggleBookmarkedButton(false)
                Toast.makeText(this, getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show()
            } else {
                bookmarkManager.add(localArticleMeta)
                toggleBookmarkedButton(true)
                Toast.makeText(this, getString(R.string.article_saved), Toast.LENGTH_SHORT).show()
                bookmarkAdded = true
            }

            // The bookmark event reports whether the article was added (true) or removed (false),
            // and it is sent only when container info is available.
            val containerInfo = currentContainerInfo
            containerInfo?.let {
                eventBus.send(BookmarkEvent(it, bookmarkAdded))
            }
        }
    }

    /**
     * Marks the ad as loading before the request, so swipes made during loading are not counted;
     * both listener callbacks clear the flag.
     */
    private fun prepareInterstitialAd() {
        adLoading = true
        interstitialTrigger.prepareInterstitialAd(this, vendorExtensions,
            object : AdLoadListener {
                override fun onError() {
                    Timber.e("interstitial ad failed to load: ")
                    adLoading = false
                }

                override fun onSuccess() {
                    Timber.e("interstitial ad loaded")
                    adLoading = false
                }
            })
    }

    /**
     * Left empty here; onScreenLoaded calls it when the current page's screen loads, so a subclass
     * can react to the visible article changing.
     */
    override fun onCurrentScreenChanged(newScreen: Screen<*>) {
    }
}
