/*
 * Shows a full-screen gallery of images in a ViewPager, with a toolbar, page counter, caption and
 * credit overlays that fade in and out together with the system bars. onCreate runs its setup in a
 * fixed order, and each step relies on fields set by the one before: injection supplies gson,
 * setupExtras fills imageDataList, populateGalleryItems fills galleryItems, and the pager adapter
 * is built from galleryItems. createIntent, onSaveInstanceState and setupExtras share the same
 * bundle keys, so the three must stay in step. Page changes refresh the overlay texts and send a
 * swipe event through the event bus, and the up button sends an expand-photos event and closes the
 * screen. Subclasses supply layoutId and can change the items built per image or the page
 * listener.
 */
package com.wellarex.nypost.ui.gallery

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import br.com.golmobile.nypost.R
import com.google.gson.Gson
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.models.ImageData
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.ExpandPhotosEvent
import com.wellarex.nypost.events.GalleryFullscreenLoaded
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.events.SingleImageFullscreenLoaded
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.ui.gallery.models.GalleryImageItem
import com.wellarex.nypost.ui.gallery.models.GalleryItem
import com.wellarex.nypost.utils.visibleOrGone
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger
import com.wellarex.nypost.utils.typeface.TypefaceUtil

abstract class AbsGalleryActivity : AppCompatActivity(), CrashlyticsLogger, ScreenLoadedEmitter {

    /**
     * Each view is looked up on first access, so none may be touched before setContentView in
     * onCreate; the nullable lookups let a layout leave out any of these views.
     */
    protected val viewPager: ViewPager by lazy { findViewById(R.id.view_pager) }
    private val lowerDismissView by lazy { findViewById<View?>(R.id.fullscreen_content_inferior_controls) }
    private val articleGalleryTitle by lazy { findViewById<TextView?>(R.id.article_gallery_title) }
    private val dismissView by lazy { findViewById<View?>(R.id.fullscreen_content_controls) }
    private val actualPage by lazy { findViewById<TextView?>(R.id.article_gallery_actual_page) }
    private val caption by lazy { findViewById<TextView?>(R.id.tv_galleryitem_caption) }
    private val credit by lazy { findViewById<TextView?>(R.id.tv_galleryitem_credit) }
    private val toolbar: Toolbar by lazy { findViewById(com.sylavel.newskit.R.id.toolbar) }
    private val tvTitle by lazy { findViewById<TextView?>(com.appsflyer.R.id.title) }

    /**
     * A new list is built on every access and may hold nulls for views missing from the layout, so
     * callers use safe calls on each entry.
     */
    private val visibilityChangingViews get() = listOf(dismissView, lowerDismissView, toolbar)

    /**
     * These are set by inject(), which onCreate runs first; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson
    lateinit var imageLoader: ImageLoader
    lateinit var typefaceUtil: TypefaceUtil
    lateinit var appConfig: NKAppConfig
    lateinit var bookmarkManager: BookmarkManager
    lateinit var schedulersProvider: SchedulersProvider
    lateinit var eventBus: EventBus
    override val analyticsEventBus get() = eventBus

    /**
     * Filled only by setupExtras, from saved state or intent extras; subclasses can read them but
     * not set them.
     */
    protected var articleMetadata: NYPArticleMetadata? = null
        private set
    protected var containerInfo: ContainerInfo? = null
        private set
    protected var articleTitle: String? = null
        private set
    protected var nypVendorExtensions: NYPVendorExtensions? = null
        private set
    private var bundle: Bundle? = null
    /**
     * The last selected pager position, used to tell the direction of a swipe.
     */
    private var previousPage: Int = 0
    private lateinit var imageDataList: List<ImageData>
    /**
     * Pager positions index this list, which can hold more entries than imageDataList when a
     * subclass returns several items for one image.
     */
    private val galleryItems = ArrayList<GalleryItem>()

    /**
     * The current overlay state; it starts true, so the overlays are shown when the screen opens.
     */
    private var uiVisible = true
    private var section: String? = null
    private var toolbarTitle: String? = null

    /**
     * The qualified super call picks CrashlyticsLogger's implementation of this member.
     */
    override fun log(eventName: String?, params: List<Pair<String, Any?>>?) {
        super<CrashlyticsLogger>.log(eventName, params)
    }

    override fun logScreenViewed(
        containerInfo: ContainerInfo?,
        id: String?,
        caller: String?,
        params: String?
    ) {
        super<CrashlyticsLogger>.logScreenViewed(containerInfo, id, caller, params)
    }

    /**
     * The qualified super call picks ScreenLoadedEmitter's implementation of the event send.
     */
    override fun sendScreenLoadedEvent(screenLoadedEvent: NYPScreenLoaded) {
        super<ScreenLoadedEmitter>.sendScreenLoadedEvent(screenLoadedEvent)
    }

    /**
     * Makes action menu backgrounds transparent, then tints every menu icon and the navigation
     * icon with color_icons; items without an icon are skipped by the safe call.
     */
    private fun setDefaultIconColors(toolbar: Toolbar, menu: Menu) {

        for (actionMenuView in toolbar.children.mapNotNull { it as? ActionMenuView }) {
            actionMenuView.setBackgroundResource(
                android.R.color.transparent
            )
        }

        // MULTIPLY scales each color channel, so white areas of an icon take the tint color and
        // transparent areas stay transparent.
        val iconColor = PorterDuffColorFilter(
            ResourcesCompat.getColor(
                this.toolbar.context.resources,
                R.color.color_icons,
                null
            ), PorterDuff.Mode.MULTIPLY
        )

        menu.children.forEach {
            it.icon?.colorFilter = iconColor
        }

        toolbar.navigationIcon?.colorFilter = iconColor
    }

    /**
     * Resets action menu views to full opacity on each menu preparation.
     */
    private fun setIconsOpacity(toolbar: Toolbar) {
        for (actionMenuView in toolbar.children.mapNotNull { it as? ActionMenuView }) {
            actionMenuView.alpha = 1f
        }
    }

    /**
     * Uses the same keys setupExtras reads, so a recreated activity restores the same list, page
     * and metadata; the list is copied into an ArrayList so it can be stored as Serializable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("articleMetadata", gson.toJson(articleMetadata))
        outState.putInt("currentIndex", viewPager.currentItem)
        outState.putSerializable("imageDataList", ArrayList(imageDataList))
        outState.putString("galleryArticleTitle", articleTitle)
        outState.putString("section", section)
        outState.putSerializable("containerInfo", containerInfo)
        outState.putString("toolbarTitle", toolbarTitle)
        outState.putSerializable("Extra_Vendor_Extension", nypVendorExtensions)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        setIconsOpacity(this.toolbar)
        setDefaultIconColors(this.toolbar, menu)

        // Returning true keeps the menu displayed.
        return true
    }

    open fun inject() {
        (application as NYPostApp).nypnkComponent().inject(this)
    }

    /**
     * Order matters: inject before gson is used in setupExtras, setContentView before any lazy
     * view lookup, and setupExtras before items, toolbar and pager are built from its fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()

        setContentView(layoutId)

        setupExtras(savedInstanceState)

        populateGalleryItems()

        setupToolbar()

        setupViewPager()

        setInitialTexts()
        // A zero duration applies the starting visibility at once, with no visible fade.
        setUIVisibleAnimated(uiVisible, 0)

        logScreenViewed(
            containerInfo, containerInfo?.id, containerInfo?.theater, javaClass.simpleName
        )
    }

    /**
     * Picks the event by item count: for example, 3 items send GalleryFullscreenLoaded and 1 item
     * sends SingleImageFullscreenLoaded.
     */
    override fun onResume() {
        super.onResume()
        sendScreenLoadedEvent(
            if (galleryItems.size > 1) {
                GalleryFullscreenLoaded(
                    containerInfo,
                    0
                )
            } else {
                SingleImageFullscreenLoaded(
                    containerInfo,
                    0
                )
            }
        )
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun setupExtras(savedInstanceState: Bundle?) {
        // Saved state comes before intent extras, so after recreation the page and data come from
        // onSaveInstanceState rather than from the launching intent.
        bundle = savedInstanceState ?: intent?.extras
        if (bundle == null) {
            finish()
            return
        }

        articleMetadata =
            gson.fromJson(bundle?.getString("articleMetadata", ""), NYPArticleMetadata::class.java)
        containerInfo =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle?.getSerializable("containerInfo", ContainerInfo::class.java)
            } else {
                bundle?.getSerializable("containerInfo") as? ContainerInfo
            }
        articleTitle = bundle?.getString("galleryArticleTitle", "")
        section = bundle?.getString("section", "")
        nypVendorExtensions =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle?.getSerializable("Extra_Vendor_Extension", NYPVendorExtensions::class.java)
            } else {
                bundle?.getSerializable("Extra_Vendor_Extension") as? NYPVendorExtensions
            }
        // A null default leaves the toolbar title untouched in setupToolbar.
        toolbarTitle = bundle?.getString("toolbarTitle", null)

        // The list is stored as an ArrayList, so it is read back without a concrete class filter
        imageDataList =
            (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // The unchecked cast trusts the stored list to hold ImageData; a missing key
                // yields an empty list.
                bundle?.getSerializable(
                    "imageDataList",
                    Any::class.java as Class<java.io.Serializable>
                )
            } else {
                bundle?.getSerializable("imageDataList")
            }) as List<ImageData>? ?: emptyList()
    }

    /**
     * Items are appended in image order, so gallery positions follow the order of imageDataList.
     */
    private fun populateGalleryItems() {
        imageDataList.forEachIndexed { index, imageData ->
            galleryItems.addAll(getGalleryItemsByIndex(index, imageData))
        }
    }

    /**
     * By default each image gives one image item; subclasses can override this to add further
     * items, for example based on the index.
     */
    protected open fun getGalleryItemsByIndex(index: Int, imageData: ImageData): List<GalleryItem> = buildList {
        add(imageData.toGalleryImageItem())
    }

    /**
     * A click on the image toggles based on dismissView visibility rather than uiVisible, and
     * fades over 500 ms.
     */
    private fun ImageData.toGalleryImageItem(): GalleryImageItem {
        return GalleryImageItem(this@AbsGalleryActivity, this, imageLoader) {
            if (dismissView?.visibility != View.VISIBLE) {
                setUIVisibleAnimated(true, 500)
                dismissView?.visibility = View.VISIBLE
            } else {
                setUIVisibleAnimated(false, 500)
                dismissView?.visibility = View.GONE
            }
        }
    }

    private fun setupToolbar() {
        // The action bar title is cleared so that only tvTitle shows text, and only when a
        // toolbarTitle was passed.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = null
        }
        toolbarTitle?.let { tvTitle?.text = it }
    }

    private fun setupViewPager() {
        val galleryAdapter = GalleryAdapter(galleryItems).apply {
            // A click handled by the adapter flips uiVisible with a 200 ms fade.
            onClickBlock = { setUIVisibleAnimated(!uiVisible, 200) }
        }
        // getInt returns 0 when the key is absent, so the gallery opens on the first item by
        // default.
        val index = bundle?.getInt("currentIndex") ?: 0
        viewPager.adapter = galleryAdapter
        viewPager.currentItem = index
        viewPager.addOnPageChangeListener(onPageSelectedListener)
        // The listener is attached after currentItem is set, so the first selection is reported by
        // hand. previousPage is set to the starting index first, so no swipe is reported for it.
        previousPage = index
        onPageSelectedListener.onPageSelected(index)
    }

    /**
     * Sends only when the position changed; for example, 2 to 3 gives label "right" and 3 to 1
     * gives "left".
     */
    private fun sendAnalyticIfPageChanged(actualPage: Int) {
        if (actualPage != previousPage) {
            val event = AnalyticEvent(
                "Slideshow",
                "Swipe",
                null,
                null
            ).apply {
                label = if (actualPage > previousPage) "right" else "left"
                containerInfo = this@AbsGalleryActivity.containerInfo
            }
            eventBus.send(event)
        }
    }

    /**
     * Open so subclasses can replace the page handling; setupViewPager both registers it and calls
     * it directly.
     */
    protected open val onPageSelectedListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The position must be valid for galleryItems, which the adapter is built from.
                val selectedItem = galleryItems[position]

                dismissView?.visibleOrGone(true)
                // The lower controls are shown only when the selected item is an image item.
                lowerDismissView?.visibleOrGone(visible = selectedItem is GalleryImageItem)

                // Reapplies the current overlay state with no fade, so the controls just made
                // visible match it.
                setUIVisibleAnimated(uiVisible, 0)

                // The counter is one-based; position 0 of 5 items shows "1/5".
                actualPage?.text = "${position + 1}/${viewPager.adapter?.count ?: 0}"
                caption?.text = selectedItem.caption
                credit?.text = selectedItem.credit

                sendAnalyticIfPageChanged(position)

                // Updated after the analytics call, so the next swipe is compared with this page.
                previousPage = position
            }
        }

    private fun setInitialTexts() {
        typefaceUtil.applyTypefaceToTextView(
            articleGalleryTitle,
            typefaceUtil.typefaceNames.articleGalleryTitle
        )
        typefaceUtil.applyTypefaceToTextView(caption, typefaceUtil.typefaceNames.galleryCaption)
        typefaceUtil.applyTypefaceToTextView(credit, typefaceUtil.typefaceNames.galleryCredit)
        typefaceUtil.applyTypefaceToTextView(
            actualPage,
            typefaceUtil.typefaceNames.galleryActualPage
        )
        typefaceUtil.applyTypefaceToTextView(
            tvTitle,
            typefaceUtil.typefaceNames.galleryTvTitle
        )
        articleGalleryTitle?.text = articleTitle
    }

    /**
     * System bars are shown or hidden right away while the overlays fade; fillAfter holds the
     * final alpha until onAnimationEnd sets real visibility.
     */
    private fun setUIVisibleAnimated(visible: Boolean, time: Int) {
        val (from, to) =
            if (visible) 0f to 1f
                .also { showSystemUI() }
            else 1f to 0f
                .also { hideSystemUI() }

        val animation = AlphaAnimation(from, to).apply {
            this.duration = time.toLong()
            this.fillAfter = true
            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Reads uiVisible when the fade ends, so if another toggle started in between, the
                // latest requested state decides visibility.
                override fun onAnimationEnd(animation: Animation?) {
                    visibilityChangingViews.forEach {
                        it?.clearAnimation()
                        it?.visibleOrGone(uiVisible)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

        // One animation instance drives every overlay view, so they fade in step.
        visibilityChangingViews.forEach { it?.startAnimation(animation) }

        // Set after the animation starts; onAnimationEnd reads this new value.
        uiVisible = visible
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        // From API 30 the insets controller hides both status and navigation bars; older versions
        // only set the fullscreen window flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let {
                it.hide(WindowInsets.Type.statusBars())
                it.hide(WindowInsets.Type.navigationBars())
            }
        } else {
            @Suppress("DEPRECATION")
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    @Suppress("DEPRECATION")
    private fun showSystemUI() {
        // Mirrors hideSystemUI: the insets controller on API 30 and above, the fullscreen flag
        // cleared below that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let {
                it.show(WindowInsets.Type.statusBars())
                it.show(WindowInsets.Type.navigationBars())
            }
        } else {
            @Suppress("DEPRECATION")
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val expandPhotosEvent = ExpandPhotosEvent(false).apply {
                    // The item name falls back from the container id to the article title, then to
                    // an empty string.
                    setItemName(containerInfo?.id ?: articleTitle ?: "")
                    containerInfo = this@AbsGalleryActivity.containerInfo
                }
                eventBus.send(expandPhotosEvent)
                finish()
            }
        }
        // Returns true for every item, so no menu selection is passed on to other handlers.
        return true
    }

    /**
     * Supplied by each subclass and inflated in onCreate.
     */
    protected abstract val layoutId: Int

    companion object {
        /**
         * isInline picks between the two concrete gallery activities; section is always sent as
         * null. The list and start index go through a separate Bundle merged with putExtras, and
         * the metadata is turned into JSON with the app component's Gson, matching the injected
         * gson that setupExtras reads it with.
         */
        fun createIntent(
            context: Context,
            imageDataList: List<ImageData>,
            index: Int,
            toolbarTitle: String?,
            title: String?,
            containerInfo: ContainerInfo?,
            vendorExtensions: NYPVendorExtensions?,
            articleMetadata: StoredArticleMetadata?,
            isInline: Boolean
        ): Intent {
            val activityClass =
                if (isInline) InlineGalleryActivity::class.java else PhotosGalleryActivity::class.java

            return Intent(context, activityClass).apply {
                putExtra("galleryArticleTitle", title)
                putExtra("section", null as String?)
                putExtra("containerInfo", containerInfo)
                putExtra("toolbarTitle", toolbarTitle)
                putExtra("Extra_Vendor_Extension", vendorExtensions)
                putExtra(
                    "articleMetadata",
                    (context.applicationContext as NYPostApp).nypnkComponent().gson()
                        .toJson(articleMetadata)
                )
                val bundle = Bundle().apply {
                    putSerializable("imageDataList", ArrayList<ImageData>(imageDataList))
                    putInt("currentIndex", index)
                }
                putExtras(bundle)
            }
        }
    }
}
