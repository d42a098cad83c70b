/*
 * Shows a gallery frame as one tappable thumbnail with an optional caption, and opens a full
 * gallery screen when tapped. Factory builds the frame from ImageGalleryFrameParams under the
 * "imagegallery" key. ViewHolderFactory inflates the layout into a ViewHolder under
 * VIEW_TYPE_IMAGE_GALLERY, the same value getViewType returns, which pairs the frame with its
 * holder. On bind, the holder first rebuilds its imageData list from the params entries, and only
 * styles and loads the thumbnail when that list is not empty; the click listener reads the same
 * list. unbind clears the image and listener before the base unbind runs.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ImageGalleryFrameParams

open class ImageGalleryFrame(
        context: Context,
        params: ImageGalleryFrameParams
) : Frame<ImageGalleryFrameParams>(context, params) {

    /**
     * This string must match what ViewHolderFactory.getViewTypes returns, so that this frame is
     * given an ImageGalleryFrame.ViewHolder.
     */
    override fun getViewType(): String =
        VIEW_TYPE_IMAGE_GALLERY

    open class Factory : FrameFactory<ImageGalleryFrameParams> {
        override fun typeKey() = "imagegallery"
        override fun make(context: Context, params: ImageGalleryFrameParams) = ImageGalleryFrame(context, params)
        override fun paramClass(): Class<ImageGalleryFrameParams> = ImageGalleryFrameParams::class.java
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ImageGalleryFrame>(itemView) {
        /**
         * Cleared and refilled on every bind and read by the click listener, so a tap sends the
         * entries of the frame that was bound most recently.
         */
        protected val imageData: MutableList<ImageData> = mutableListOf()
        protected val imageView: NCImageView = itemView.findViewById(R.id.gallery_image_view)
        protected val captionTextView: TextView = itemView.findViewById(R.id.caption_text_view)

        /**
         * Extends the base map so that accessibility items keyed "caption" or "thumbnail" are
         * applied to the caption text and the thumbnail view.
         */
        override val viewToAccessibilityMap: Map<String, ((AccessibilityItem) -> Unit)> =
                super.viewToAccessibilityMap +
                        mapOf("caption" to assignAccessibility(captionTextView),
                                "thumbnail" to assignAccessibility(imageView))

        override fun bind(frame: ImageGalleryFrame) {
            super.bind(frame)
            with(frame.params) {
                populateImageData(this)

                caption?.let { bindTextView(captionTextView, it) }

                // If no entry produced usable image data, the thumbnail is cleared and no click
                // listener is attached, even when a thumbnail is set in the params.
                if (imageData.isEmpty()) {
                    imageView.setImageDrawable(null)
                } else {
                    setupImageView(imageView, frame)

                    thumbnail?.let {
                        addImageRequest(frame.imageLoader.loadInto(it, imageView))
                    }

                    imageView.setOnClickListener(imageClickListener(frame))
                }
            }
        }

        /**
         * Removing the drawable and listener keeps a recycled holder from showing the previous
         * frame's image or opening its gallery.
         */
        override fun unbind() {
            imageView.setImageDrawable(null)
            imageView.setOnClickListener(null)
            super.unbind()
        }

        // Width of the default display, or 0 when no window manager is available
        protected val screenWidth: Int = itemView.context.run {
            // Computed once when the holder is constructed, so every later bind uses the display
            // width from that moment.
            val point = with(Point()) {
                getSystemService(Context.WINDOW_SERVICE)
                        ?.let {
                            it as? WindowManager
                        }
                        ?.defaultDisplay
                        ?.getSize(this)
                this
            }
            point.x
        }

        protected fun createImageData(
                image: Image?, credit: String? = "", caption: String? = "",
                accessibilityConfig: List<AccessibilityItem>? = null
        ): ImageData? =
                image?.run {
                    // An image with a blank url gives null, so the caller adds nothing to
                    // imageData for that entry.
                    if (url.isBlank()) {
                        null
                    } else {
                        ImageData().apply {
                            this.image = Image(image)
                            this.credit = credit
                            this.caption = caption
                            this.accessibilityConfig = accessibilityConfig
                        }
                    }
                }

        /**
         * Each entry with an image and a non-blank url becomes one ImageData at screenWidth with
         * height 0. Entries without an image are skipped, so imageData can be shorter than
         * entries. Credit keeps its default because it is not passed.
         */
        protected open fun populateImageData(params: ImageGalleryFrameParams) {
            imageData.clear()
            params.entries?.forEach { entry ->
                entry.image?.run {
                    Image(this).apply {
                        width = screenWidth
                        height = 0
                    }
                }?.run {
                    createImageData(this, caption = entry.caption, accessibilityConfig = entry.accessibilityConfig)
                }?.let {
                    imageData.add(it)
                }
            }
        }

        protected open fun imageClickListener(frame: ImageGalleryFrame): View.OnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Uses slide_from_bottom as the enter animation and 0 for the exit animation.
                val bundle = ActivityOptionsCompat.makeCustomAnimation(itemView.context, R.anim.slide_from_bottom, 0).toBundle()
                // The intent is built at click time, so it carries the current imageData and
                // colorStyles.
                val intent = frame.intentHelper.createImageGalleryIntent(imageData, colorStyles,
                        containerInfo = frame.containerInfo)
                itemView.context.startActivity(intent, bundle)
            }
        }

        protected open fun setupImageView(imageView: NCImageView, frame: ImageGalleryFrame) {
            with(frame.params) {
                // The background color comes from the params' color fields through
                // colorStyleHelper, with "#ffffff" passed as the last argument.
                imageView.setBackgroundColor(colorStyleHelper.obtainColor(backgroundColor, backgroundColorID, colorStyles, "#ffffff"))
            }
            // Without a thumbnail, or without these settings on it, the view uses COVER fill,
            // centred horizontally and aligned to the top.
            imageView.fillMode = frame.params.thumbnail?.fillMode ?: NCImageView.FillMode.COVER
            imageView.horizontalAlignment =
                    frame.params.thumbnail?.horizontalAlignment ?: NCImageView.HorizontalAlignment.CENTER

            imageView.verticalAlignment = frame.params.thumbnail?.verticalAlignment ?: NCImageView.VerticalAlignment.TOP
            // Lets the ImageView resize its bounds to keep the loaded image's aspect ratio.
            imageView.adjustViewBounds = true
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ImageGalleryFrame.ViewHolder> {
        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String
        ): ImageGalleryFrame.ViewHolder {
            val itemView = inflater.inflate(R.layout.image_gallery_frame, parent, false)
            return ImageGalleryFrame.ViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_IMAGE_GALLERY)
    }

    /**
     * Only the caption receives the frame's text styles.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(this.params.caption, textStyles)
    }

    companion object {
        const val VIEW_TYPE_IMAGE_GALLERY = "GalleryFrame.VIEW_TYPE_IMAGE_GALLERY"
    }
}
