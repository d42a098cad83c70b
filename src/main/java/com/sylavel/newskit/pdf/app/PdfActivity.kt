/*
 * Shows a PDF as a swipeable pager of full pages inside a styled toolbar, with an optional
 * horizontal strip of thumbnails. The PDF's uri and display options come from the intent extras.
 * onCreate injects the renderer and color helper, reads the extras and asks the renderer for a
 * PdfInfo; only after that does it build the toolbar, pager and gallery, and both adapters share
 * that PdfInfo. The pager and gallery keep one selected page between them: a swipe scrolls to and
 * highlights the matching thumbnail, and a thumbnail tap highlights itself and moves the pager.
 * Subclasses can replace the layout, views, adapters, listeners and styling through the open
 * members.
 */
package com.sylavel.newskit.pdf.app

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import com.sylavel.newskit.pdf.pdfSubcomponent

open class PdfActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URI = "uri"
        /**
         * Required: onCreate throws IllegalArgumentException when this extra is absent.
         */
        const val EXTRA_IS_GALLERY_ENABLED = "isGalleryEnabled"
        /**
         * Expected to hold a Map of ColorStyle; a value of any other type is ignored and
         * colorStyles stays empty.
         */
        const val EXTRA_COLOR_STYLES = "colorStyles"
        /**
         * Expected to hold an ArrayList of BarStyle; a value of any other type is ignored and
         * barStyles stays empty.
         */
        const val EXTRA_BAR_STYLES = "barStyles"

        /**
         * Key under which onSaveInstanceState stores the pager's current page, read back at the
         * end of onCreate.
         */
        protected const val STATE_SELECTED = "page_select"
    }

    protected lateinit var pdfUri: Uri
        private set
    protected var isGalleryEnabled = false
        private set

    protected lateinit var pdfInfo: PdfInfo
        private set
    /**
     * Filled by the pdf subcomponent at the start of onCreate; its lateinit fields throw if they
     * are read before that.
     */
    val injected: Injected = Injected()

    open class Injected {
        lateinit var colorStyleHelper: ColorStyleHelper
        lateinit var pdfPageRenderer: PdfPageRenderer
    }

    protected val colorStyleHelper: ColorStyleHelper
        get() = injected.colorStyleHelper

    protected val pdfPageRenderer: PdfPageRenderer
        get() = injected.pdfPageRenderer

    protected var colorStyles: Map<String, ColorStyle> = emptyMap()
        private set
    protected var barStyles: List<BarStyle> = emptyList()
        private set

    /**
     * Looked up on first use, so it is only meaningful after setContentView; it is null when the
     * layout lacks the view, and every setup step allows for that.
     */
    private val _toolbar: Toolbar? by lazy {
        findViewById<Toolbar?>(R.id.toolbar)
    }
    private val _viewPager: ViewPager? by lazy {
        findViewById<ViewPager?>(R.id.view_pager)
    }
    private val _recyclerView: RecyclerView? by lazy {
        findViewById<RecyclerView?>(R.id.recycler_view)
    }

    protected open val navigationOnClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            onBackPressed()
        }
    }

    // Keeps the gallery selection in sync with the page shown in the pager
    protected open val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (!isGalleryEnabled) {
                return
            }
            val recyclerView = getRecyclerView() ?: return
            recyclerView.smoothScrollToPosition(position)
            val adapter = recyclerView.adapter
            if (adapter is PdfGalleryAdapter) {
                adapter.setSelectedPosition(position)
            }
        }
    }
    protected open val galleryOnItemClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            val recyclerView = getRecyclerView() ?: return
            // The adapter index of the tapped thumbnail, taken from the clicked child view.
            val position = recyclerView.getChildAdapterPosition(v)
            val adapter = recyclerView.adapter as PdfGalleryAdapter
            adapter.setSelectedPosition(position)
            // When the page actually changes, moving the pager also fires onPageSelected, which
            // scrolls the strip and sets the same selection again.
            getViewPager()?.let { viewPager ->
                viewPager.currentItem = position
            }
        }
    }

    protected open val layoutId = R.layout.activity_pdf

    /**
     * The views are reached only through these getters, so a subclass can supply its own.
     */
    protected open fun getRecyclerView(): RecyclerView? = _recyclerView

    protected open fun getToolbar(): Toolbar? = _toolbar

    protected open fun getViewPager(): ViewPager? = _viewPager

    protected open fun applyStyles(toolbar: Toolbar) {
        // With no bar style every color resolves from nulls; a color is only applied when
        // obtainColor returns one.
        val primaryStyle = BarStyleManager(barStyles).getBarStyle(null)
        // The toolbar background uses the primary color, given directly or looked up by id in
        // colorStyles.
        colorStyleHelper.obtainColor(
            primaryStyle?.primaryColor,
            primaryStyle?.primaryColorID,
            colorStyles
        )?.let {
            toolbar.setBackgroundColor(it)
        }

        val accent = colorStyleHelper.obtainColor(
            primaryStyle?.accentColor,
            primaryStyle?.accentColorID,
            colorStyles
        )
        // Menu icons can only be tinted after the menu is inflated, which is why
        // onCreateOptionsMenu calls applyStyles again. MULTIPLY scales each icon pixel by the
        // accent color.
        accent?.let { colorInt ->
            toolbar.menu?.apply {
                iterator().forEach {
                    it.icon?.colorFilter =
                        PorterDuffColorFilter(colorInt, PorterDuff.Mode.MULTIPLY)
                }
            }
            toolbar.navigationIcon?.colorFilter =
                PorterDuffColorFilter(colorInt, PorterDuff.Mode.MULTIPLY)
        }
    }

    protected open fun makeViewPagerAdapter() = PdfViewPagerAdapter(pdfInfo)

    protected open fun makeRecyclerViewAdapter() =
        PdfGalleryAdapter(pdfInfo, galleryOnItemClickListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as NewsKitApplication).pdfSubcomponent().inject(injected)
        super.onCreate(savedInstanceState)

        val intent = intent
        // A missing uri makes the !! throw, so the activity cannot start without one.
        pdfUri = intent.getParcelableExtra<Uri>(EXTRA_URI)!!
        if (!intent.hasExtra(EXTRA_IS_GALLERY_ENABLED))
            throw IllegalArgumentException()
        // The fallback value is never used, because the extra's presence was checked above.
        isGalleryEnabled = intent.getBooleanExtra(EXTRA_IS_GALLERY_ENABLED, isGalleryEnabled)
        (intent.getSerializableExtra(EXTRA_BAR_STYLES) as? ArrayList<BarStyle>)?.let {
            barStyles = it
        }
        (intent.getSerializableExtra(EXTRA_COLOR_STYLES) as? Map<String, ColorStyle>)?.let {
            colorStyles = it
        }

        // When the renderer returns no info, the activity shows an error and finishes, returning
        // before any layout or views are set up.
        pdfInfo = pdfPageRenderer.getPdfInfo(pdfUri) ?: let {
            onErrorOpeningPdf()
            return
        }

        // The views exist only after setContentView, and the lazy lookups in the setup steps
        // depend on that.
        setContentView(layoutId)
        setupToolbar()
        setupViewPager()
        setupRecyclerView()
        // The saved page is restored after the pager adapter is set, so the page index has pages
        // to land on.
        savedInstanceState?.let {
            getViewPager()?.setCurrentItem(it.getInt(STATE_SELECTED, 0))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_menu, menu)
        getToolbar()?.let { applyStyles(it) }
        // The preview item is shown only when the gallery is enabled; onOptionsItemSelected checks
        // the same flag.
        menu.findItem(R.id.menu_item_preview)?.isVisible = isGalleryEnabled
        return true
    }

    protected open fun onErrorOpeningPdf() {
        Toast.makeText(this, R.string.pdf_error_cant_open, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.menu_item_preview && isGalleryEnabled -> {
                toggleGallery()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        getViewPager()?.let {
            outState.putInt(STATE_SELECTED, it.currentItem)
        }
    }

    protected open fun setupRecyclerView() {
        // With the gallery disabled, the strip is hidden and never gets an adapter, so page
        // changes leave it alone.
        if (!isGalleryEnabled) {
            getRecyclerView()?.visibility = View.GONE
            return
        }

        getRecyclerView()?.run {
            layoutManager = LinearLayoutManager(this@PdfActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = makeRecyclerViewAdapter()
        }
    }

    protected open fun setupToolbar() {
        getToolbar()?.run {
            setSupportActionBar(this)
            setNavigationOnClickListener(navigationOnClickListener)
            applyStyles(this)
        }
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setTitle(null)
        }
    }

    protected open fun setupViewPager() {
        getViewPager()?.run {
            adapter = makeViewPagerAdapter()
            addOnPageChangeListener(onPageChangeListener)
        }
    }

    protected open fun toggleGallery() {
        getRecyclerView()?.apply {
            // Switches between VISIBLE and GONE; a strip that is INVISIBLE becomes VISIBLE.
            visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
