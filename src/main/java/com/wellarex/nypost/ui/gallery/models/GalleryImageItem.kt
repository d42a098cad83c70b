/*
 * Builds the full-screen page for one gallery image: a black FrameLayout holding either a plain
 * image view for GIFs or a zoomable SubsamplingScaleImageView for other images.
 * GalleryItem.getView calls inflateView lazily. inflateView registers the container through
 * setView and keeps the inner view so that animate can run animations on it. destroyView clears
 * both references, the container in the base class and the inner view in destroyViewImpl.
 */
package com.wellarex.nypost.ui.gallery.models

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.news.screens.models.ImageData
import com.news.screens.ui.tools.ImageLoader
import com.wellarex.nypost.utils.isGif
import com.wellarex.nypost.utils.onDebouncedClick

class GalleryImageItem(
    ctx: Context,
    private val imageData: ImageData,
    private val imageLoader: ImageLoader,
    private val fadeUI: () -> Unit
) : GalleryItem(ctx) {

    private var imageView: View? = null

    private val isGif: Boolean
        get() = this.imageData.image.url.isGif()

    override val caption: String?
        get() = this.imageData.caption

    override val credit: String?
        get() = this.imageData.credit

    override fun inflateView() {

        // If the weakly held Context has been collected, nothing is built and getView keeps
        // returning null.
        val ctx = this.context ?: return

        val containerLayout = FrameLayout(ctx)
        containerLayout.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        containerLayout.setBackgroundColor(Color.BLACK)

        setView(containerLayout)

        val imageView =
            if (this.isGif) {
                // GIF URLs are loaded through the ImageLoader into an ordinary image view, which
                // has no tap handler and no zoom.
                AppCompatImageView(ctx).apply {
                    this@GalleryImageItem.imageLoader.loadInto(this@GalleryImageItem.imageData.image, this)
                }
            } else {
                SubsamplingScaleImageView(ctx).apply {

                    // A tap on the zoomable image calls fadeUI.
                    this.onDebouncedClick { this@GalleryImageItem.fadeUI.invoke() }

                    this.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)

                    val filename = this@GalleryImageItem.imageData.image.url
                    // The decoder factory comes from the ImageLoader for this URL, so bitmaps are
                    // decoded through the loader instead of the view's default decoder.
                    this.setBitmapDecoderFactory(
                        this@GalleryImageItem.imageLoader.createDecoderFactory(this.context, filename)
                    )
                    // Tiling is disabled, so the image is decoded as a single bitmap rather than
                    // in tiles.
                    this.setImage(ImageSource.uri(filename).tilingDisabled())
                }
            }

        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        containerLayout.addView(imageView)

        this.imageView = imageView
    }

    /**
     * A null animation is ignored, and nothing runs before inflateView or after destroyView, while
     * imageView is null.
     */
    fun animate(animation: Animation?) {
        if (animation != null) {
            this.imageView?.startAnimation(animation)
        }
    }

    /**
     * Only the inner reference is cleared here, because GalleryItem.destroyView clears the
     * container before calling this.
     */
    override fun destroyViewImpl() {
        this.imageView = null
    }
}
