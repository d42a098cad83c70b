/*
 * Builds the full-screen view for one gallery image: a shared layout into which a subclass
 * supplies the content view, plus an optional caption overlay. The view, contentView and
 * captionView getters each run the same lazy build when their backing field is null. That build
 * creates the views, binds any accessibility config carried by the image data, and then calls the
 * caption hook. Caption visibility is switched through alpha and only when the image has a
 * non-empty caption.
 */
package com.sylavel.newskit.ui.article

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.bind
import com.news.screens.models.ImageData
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.tools.TextScale
import com.sylavel.newskit.R

abstract class GalleryItem(
    val context: Context,
    val textScale: TextScale,
    val imageData: ImageData,
    protected val colorStyles: Map<String, ColorStyle>
) {

    private var _view: View? = null
    private var _contentView: View? = null
    private var _captionView: View? = null
    private var captionTextView: TextView? = null

    /**
     * Built on first read, so it captures the views that exist at that moment; inflateView reads
     * it only after createViews has set them, and captionTextView stays null when no caption is
     * shown.
     */
    open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> by lazy {
        mapOf(
            "caption" to assignAccessibility(captionTextView),
            "image" to assignAccessibility(_contentView)
        )
    }

    protected fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit {
        // The returned function makes the view focusable and sets its description; with a null
        // view it does nothing.
        return { item ->
            view?.also { view ->
                view.isFocusable = true
                view.contentDescription = item.description
            }
            Unit
        }
    }

    val view: View?
        get() = _view ?: kotlin.run {
            inflateView()
            _view
        } ?: error("failed to create the view.")

    private fun inflateView() {
        createViews()

        val embeddedAccessibility = imageData.accessibilityConfig
        if (embeddedAccessibility != null) {
            embeddedAccessibility.bind(viewToAccessibilityMap)
        }

        handleCaptionView()
    }

    open fun createViews() {
        _view = LayoutInflater.from(context).inflate(R.layout.activity_fullscreen_image, null)

        // Inserted at index 0 so it draws beneath the layout's other children.
        _contentView = inflateContentView().also {
            _view?.findViewById<ViewGroup>(R.id.fullscreen_root)
                ?.addView(it, 0)
        }

        val captionControl =
            _view?.findViewById<View>(R.id.fullscreen_content_caption_control) ?: return
        this._captionView = captionControl
        if (shouldShowCaption()) {
            prepareCaptionText(captionControl)
        } else {
            // Alpha 0 hides the control while it keeps its place in the layout, so
            // setCaptionVisible can bring it back.
            captionControl.alpha = 0f
        }
    }

    /**
     * A null caption and an empty caption both count as no caption.
     */
    open fun shouldShowCaption() = imageData.caption != null && imageData.caption != ""

    fun setCaptionVisible(visible: Boolean) {
        if (shouldShowCaption()) {
            _captionView?.apply {
                alpha = if (visible) 1f else 0f
                invalidate()
            }
        }
    }

    val contentView: View?
        get() = _contentView ?: kotlin.run {
            inflateView()
            _contentView
        } ?: error("failed to create the contentView.")


    val captionView: View?
        get() = _captionView ?: kotlin.run {
            inflateView()
            _captionView
        } ?: error("failed to create the captionView.")

    private fun prepareCaptionText(captionView: View) {
        captionView.findViewById<TextView>(R.id.caption)?.also { tv ->
            captionTextView = tv
            tv.text = imageData.caption
            tv.setTextColor(Color.WHITE)
            textScale.subscribe(tv, colorStyles)
        }
    }

    open fun handleCaptionView() {}

    protected abstract fun inflateContentView(): View
}
