/*
 * Shows a list of images full screen in a swipeable pager, one page per image, each with a
 * caption, plus a close control, and returns the final page index to the caller. onCreate injects
 * dependencies, reads the image list, container info and color styles from the launching Intent,
 * builds the pager adapter, restores the page from saved state or the Intent, and sends a
 * screen-loaded event. The adapter picks a holder per item: URLs ending in ".gif" get a
 * Glide-backed ImageView, others a zoomable subsampling view. Swiping or tapping changes caption
 * and close-view visibility; closing or pressing back returns the current index.
 */
package com.sylavel.newskit.ui.article

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.frames.bind
import com.news.screens.models.ImageData
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.Util
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.R
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.util.extensions.setDebouncedClickListener

open class FullscreenImageGalleryActivity : Activity() {
    /**
     * Holds lateinit dependencies, so reading any of the getters below before inject in onCreate
     * throws UninitializedPropertyAccessException.
     */
    private val injected = Injected()
    protected val eventBus: EventBus
        get() = injected.eventBus
    protected val textScale: TextScale
        get() = injected.textScale
    protected val imageLoader: ImageLoader
        get() = injected.imageLoader
    protected val imageUriTransformer: ImageUriTransformer
        get() = injected.imageUriTransformer

    /**
     * Subclasses may swap the layout; if it lacks the close_text or pager ids, the lookups below
     * yield null and the steps using them are skipped.
     */
    open protected val layoutId: Int = R.layout.activity_fullscreen_gallery

    protected lateinit var imageData: List<ImageData>
        private set

    protected var containerInfo: ContainerInfo? = null
        private set
    protected lateinit var colorStyles: Map<String, ColorStyle>
        private set

    /**
     * Must not be read before setContentView: the lazy lookup would cache null and the close view
     * would stay unreachable.
     */
    protected open val dismissView: View? by lazyNotThreadSafe {
        findViewById<View?>(R.id.close_text)
    }

    protected open val viewPager: ViewPager2? by lazyNotThreadSafe {
        findViewById<ViewPager2?>(R.id.pager)
    }

    protected open val onPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onSwipeImage()
        }
    }

    /**
     * Injection runs before super.onCreate and setContentView so every getter is usable by the
     * time views and holders are created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as HasNewsKitComponent).newsKitComponent.inject(injected)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)

        hideSystemUI()
        Util.filterTouchesWhenObscured(this)
        initParams(savedInstanceState)
        initViews()

        // Saved state takes precedence over the launch extras, so launching at index 3, swiping to
        // 5 and rotating restores page 5; this runs after initViews because the pager needs its
        // adapter before setCurrentItem.
        val state = savedInstanceState ?: intent.extras
        if (state != null && state.containsKey(EXTRA_CURRENT_INDEX)) {
            viewPager?.setCurrentItem(state.getInt(EXTRA_CURRENT_INDEX), false)
        }

        sendAnalyticData()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun initParams(savedInstanceState: Bundle?) {
        val intent = requireNotNull(intent)

        // Unlike the two extras below, this cast has no fallback, so an extra of another type
        // throws here.
        if (intent.hasExtra(EXTRA_CONTAINER_INFO)) {
            containerInfo = intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as ContainerInfo
        }

        // A missing or wrongly typed extra gives an empty list, so the pager shows no pages; the
        // cast does not check element types.
        imageData = intent.getSerializableExtra(EXTRA_IMAGE_DATA) as? ArrayList<ImageData> ?: emptyList()
        colorStyles = intent.getSerializableExtra(EXTRA_COLOR_STYLE) as? Map<String, ColorStyle> ?: emptyMap()
    }

    protected open fun initViews() {
        viewPager?.apply {
            // The callback is registered before the adapter is set, so page selections from the
            // start are observed.
            registerOnPageChangeCallback(onPageChange)
            adapter = createAdapter()
        }

        dismissView?.setDebouncedClickListener {
            setResultAndFinish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key onCreate reads back; 0 when there is no pager.
        outState.putInt(EXTRA_CURRENT_INDEX, viewPager?.currentItem ?: 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the textScale.subscribe call each holder makes on its caption at creation.
        textScale.onDestroyView()
    }

    protected open fun setResultAndFinish() {
        val result = Intent().apply {
            putExtra(RESULT_CURRENT_INDEX, viewPager?.currentItem ?: 0)
        }
        // The result carries the current page so the caller can sync its own position; 0 when
        // there is no pager.
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onBackPressed() {
        // Back returns the same result as the close control, set before super so it is delivered
        // with the finish.
        setResultAndFinish()
        super.onBackPressed()
    }

    protected open fun hideSystemUI() {
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            // Bars are hidden; an edge swipe brings them back.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    protected open fun sendAnalyticData() {
        // One image gives "Single Image Fullscreen"; zero or three give "Gallery Fullscreen".
        val name = if (imageData.size == 1) "Single Image Fullscreen" else "Gallery Fullscreen"
        eventBus.send(ScreenLoaded(name, containerInfo, 0))
    }

    /**
     * Each page change shows the close view and the new page's caption, even if the user had
     * hidden them by tapping.
     */
    protected open fun onSwipeImage() {
        dismissView?.visibility = View.VISIBLE

        // If the current page's holder is not laid out yet, the lookup returns null and only the
        // close view is updated.
        viewPager?.let { pager ->
            // ViewPager2 hosts its pages in an internal RecyclerView as its first child
            (pager[0] as? RecyclerView)
                ?.findViewHolderForAdapterPosition(pager.currentItem)
                ?.let {
                    (it as? ViewHolder)?.setCaptionVisibility(true)
                }
        }
    }

    /**
     * Passes a copy so the adapter's list is separate from the activity's imageData reference.
     */
    protected open fun createAdapter(): Adapter = Adapter(imageData.toList())

    protected open inner class Adapter(
        protected val list: List<ImageData>
    ) : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int = list.size
        // The suffix match ignores case, so "photo.GIF" is a GIF, but "photo.gif?w=100" ends in a
        // query and goes to the subsampling holder.
        override fun getItemViewType(position: Int): Int =
            if (list[position].image.url.endsWith(".gif", true)) {
                VIEW_TYPE_GIF
            } else {
                VIEW_TYPE
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // Each layout's image view must match the holder's cast: an ImageView for GIFs, a
                // SubsamplingScaleImageView otherwise, or the overriding getter throws
                // ClassCastException.
                VIEW_TYPE_GIF -> GifViewHolder(
                    inflater.inflate(
                        R.layout.item_fullscreen_gallery_gif,
                        parent,
                        false
                    )
                )
                else -> SubsampleViewHolder(
                    inflater.inflate(
                        R.layout.item_fullscreen_gallery,
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(list[position])
        }
    }

    /**
     * Inner so holders can reach dismissView, textScale and colorStyles of the activity.
     */
    protected abstract inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        protected val captionTextView: TextView = itemView.findViewById(R.id.caption)
        /**
         * Initializers run in declaration order, so captionTextView is set before this listener
         * can read it; subclasses only recast this same view.
         */
        open protected val imageView: View = itemView
            .findViewById<View>(R.id.image)
            .also {
                // Tapping the image toggles the caption and the close button
                it.setDebouncedClickListener {
                    // Caption visibility drives both views: visible caption hides the caption and
                    // close view, hidden caption shows both.
                    val visible = captionTextView.visibility == View.VISIBLE
                    dismissView?.visibility = if (visible) View.GONE else View.VISIBLE
                    setCaptionVisibility(!visible)
                }
            }

        /**
         * Keys name the targets an accessibility config binds to; "image" targets the whole item
         * view, not imageView. Built once per holder.
         */
        open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> by lazy {
            mapOf(
                "caption" to assignAccessibility(captionTextView),
                "image" to assignAccessibility(itemView)
            )
        }

        /**
         * Returns a setter; with a null view it does nothing.
         */
        protected fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit = {
            view?.apply {
                isFocusable = true
                contentDescription = it.description
            }
        }

        init {
            // Runs once per holder creation, not per bind, so each recycled holder subscribes its
            // caption only once.
            captionTextView.setTextColor(Color.WHITE)
            textScale.subscribe(captionTextView, colorStyles)
        }

        open fun bind(imageData: ImageData) {
            imageData.accessibilityConfig?.bind(viewToAccessibilityMap)

            // Reset to visible because a recycled holder may carry a caption hidden by an earlier
            // tap.
            captionTextView.visibility = View.VISIBLE
            captionTextView.text = imageData.caption
        }

        open fun setCaptionVisibility(visible: Boolean) {
            captionTextView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    protected open inner class SubsampleViewHolder(
        itemView: View
    ) : ViewHolder(itemView) {
        override val imageView: SubsamplingScaleImageView
            get() = super.imageView as SubsamplingScaleImageView

        init {
            imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
        }

        override fun bind(imageData: ImageData) {
            super.bind(imageData)
            val url = imageData.image.url

            // The decoder factory is set before setImage so the new URL is decoded with it;
            // tilingDisabled loads the image as one bitmap rather than tiles.
            imageView.setBitmapDecoderFactory(imageLoader.createDecoderFactory(itemView.context, url))
            imageView.setImage(
                ImageSource.uri(url).tilingDisabled()
            )
        }
    }

    protected open inner class GifViewHolder(
        itemView: View
    ) : ViewHolder(itemView) {
        override val imageView: ImageView
            get() = super.imageView as ImageView

        override fun bind(imageData: ImageData) {
            super.bind(imageData)
            // Glide ties the request to the view, so rebinding a recycled holder replaces the
            // previous load.
            Glide.with(imageView)
                .asGif()
                .load(imageData.image.url)
                .into(imageView)
        }
    }

    // Dependencies filled in by the NewsKit component
    class Injected {
        lateinit var eventBus: EventBus
        lateinit var textScale: TextScale
        lateinit var imageLoader: ImageLoader
        lateinit var imageUriTransformer: ImageUriTransformer
    }

    companion object {
        const val EXTRA_IMAGE_DATA = "imageData"
        const val EXTRA_CURRENT_INDEX = "currentIndex"
        const val EXTRA_CONTAINER_INFO = "containerInfo"
        const val EXTRA_COLOR_STYLE = "colorStyle"

        /**
         * Shares its key string with EXTRA_CURRENT_INDEX, so a caller can pass the returned index
         * straight back in.
         */
        const val RESULT_CURRENT_INDEX = "currentIndex"

        /**
         * Values returned by getItemViewType and matched in onCreateViewHolder; any unknown type
         * falls back to the subsampling holder.
         */
        protected const val VIEW_TYPE = 0
        protected const val VIEW_TYPE_GIF = 1
    }
}
