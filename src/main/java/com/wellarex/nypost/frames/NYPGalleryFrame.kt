/*
 * Renders a gallery as one tile that shows the first entry's image and a badge counting all
 * entries. Tapping the tile posts an ExpandPhotosEvent and opens the image gallery at the first
 * image. Factory builds the frame from params parsed under the "gallery" key, and
 * ViewHolderFactory supplies one layout and one holder type for it. On bind, the abstract
 * ViewHolder first turns params.entries into imageData, which FirstImageViewHolder then reads for
 * the image load, the click handler and the badge. unbind clears what bind set before calling the
 * base class.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.ui.NCImageView
import com.news.screens.util.Util
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.ExpandPhotosEvent
import com.wellarex.nypost.frames.params.NYPGalleryFrameParams
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import javax.inject.Inject

class NYPGalleryFrame(context: Context, params: NYPGalleryFrameParams) : Frame<NYPGalleryFrameParams>(context, params) {

    /**
     * Filled by the injection in init, so it is set before any holder binds and reads it for the
     * badge typeface.
     */
    @Inject lateinit var typefaceUtil: TypefaceUtil

    override fun getViewType(): String = VIEW_TYPE_GALLERY_FIRST_IMAGE

    /**
     * Left empty because the only text, the photos badge, is styled in FirstImageViewHolder.bind.
     */
    override fun setFrameTextStyle() { }

    /**
     * Runs during construction, so every frame made by Factory has typefaceUtil set. The cast
     * needs the application context to be NYPostApp; any other type throws.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    class FirstImageViewHolder(itemView: View) : ViewHolder(itemView) {

        private val mGalleryImageView: NCImageView by lazy { itemView.findViewById<NCImageView>(R.id.gallery_image_view) }
        /**
         * Nullable because the layout may have no badge view, so every use goes through ?.let.
         */
        private val mPhotosBadge: TextView? by lazy { itemView.findViewById<TextView?>(R.id.photos_badge) }

        override fun bind(frame: NYPGalleryFrame) {
            super.bind(frame)
            // super.bind has already rebuilt imageData from the params. With no entries, nothing
            // is loaded, no click listener is set and the badge is left untouched.
            if (imageData.isNotEmpty()) {
                initImage(mGalleryImageView, frame)
                // loadInto may return no request; only a returned request is passed to
                // addImageRequest.
                frame.imageLoader.loadInto(imageData.first().image, mGalleryImageView)?.let {
                    addImageRequest(it)
                }

                mGalleryImageView.onDebouncedClick {
                    frame.eventBus.send(ExpandPhotosEvent(true).apply {
                        // A frame without an articleId reports an empty item name.
                        setItemName(frame.params.articleId ?: "")
                        containerInfo = frame.containerInfo
                    })
                    val animOptions = ActivityOptionsCompat.makeCustomAnimation(itemView.context, R.anim.slide_from_bottom, 0).toBundle()
                    // The handler reads imageData at tap time, so it uses the list from this
                    // holder's latest bind. The intent is built only when intentHelper is an
                    // NYPIntentHelper and entries remain. It opens at index 0 to match the image
                    // shown on the tile.
                    val intent = (frame.intentHelper as? NYPIntentHelper)?.takeIf { imageData.isNotEmpty() }?.createImageGalleryIntent(
                            imageData = imageData,
                            index = 0,
                            toolbarTitle = "",
                            title = frame.containerInfo?.title,
                            containerInfo = frame.containerInfo,
                            isInline = true)
                    itemView.context.startActivity(intent, animOptions)
                }

                mPhotosBadge?.let {
                    frame.typefaceUtil.applyTypefaceToTextView(it, frame.typefaceUtil.typefaceNames.galleryFrameBadge)
                    // The badge shows the total entry count, so 5 entries give "5" even though
                    // only the first image is drawn.
                    it.text = imageData.size.toString()
                    it.setTextColor(if (NYPAppUtils.isPageSix())
                        ContextCompat.getColor(it.context, R.color.black)
                    else ContextCompat.getColor(it.context, R.color.white))
                }
            }
        }

        override fun unbind() {
            // Clearing the drawable and the badge text stops a recycled holder from showing the
            // previous gallery before its next bind.
            mGalleryImageView.setImageDrawable(null)
            mPhotosBadge?.let {
                it.text = null
            }
            super.unbind()
        }
    }

    abstract class ViewHolder(itemView: View): FrameViewHolderRegistry.FrameViewHolder<NYPGalleryFrame>(itemView) {
        /**
         * Readable by subclasses but set only by bind. It starts empty, so an unbound holder has
         * no images.
         */
        protected var imageData: List<ImageData> = listOf()
            private set

        override fun bind(frame: NYPGalleryFrame) {
            super.bind(frame)
            // Each entry becomes an Image requested at full screen width with height 0. An entry
            // without an image URL gets an empty url, and null entries give an empty list.
            imageData = frame.params.entries?.map {
                    Image().apply {
                        url = it.image?.url ?: ""
                        width = getScreenWidth()
                        height = 0
                    }
                }
                ?.map { ImageData().apply { image = it } } ?: emptyList()
        }

        /**
         * Returns the default display's width in pixels, or 0 when no WindowManager is available.
         * The return inside apply leaves the method with size.x.
         */
        private fun getScreenWidth(): Int {
            itemView.context.getSystemService(Context.WINDOW_SERVICE)?.run {
                (this as? WindowManager)?.defaultDisplay?.apply {
                    val size = Point()
                    getSize(size)
                    return size.x
                }
            }
            return 0
        }

        protected fun initImage(imageView: NCImageView, frame: NYPGalleryFrame) {
            if (frame.params.backgroundColor != null) {
                // The color string goes through Util.shortColorTransform before Color.parseColor,
                // which throws on a string it cannot parse.
                imageView.setBackgroundColor(Color.parseColor(Util.shortColorTransform(frame.params.backgroundColor!!)))
            } else {
                // With no color the background is removed, so a recycled view does not keep an
                // earlier frame's color.
                imageView.setBackground(null)
            }

            // The default depends on whether a thumbnail exists: a thumbnail without a fillMode
            // gets COVER, and no thumbnail at all gets FIT.
            imageView.fillMode = frame.params.thumbnail?.let { it.fillMode ?: NCImageView.FillMode.COVER } ?: NCImageView.FillMode.FIT
            imageView.horizontalAlignment = frame.params.thumbnail?.horizontalAlignment ?: NCImageView.HorizontalAlignment.CENTER
            // Follows the same pattern: a thumbnail without a verticalAlignment gets TOP, and no
            // thumbnail gets CENTER. Horizontal alignment falls back to CENTER in both cases.
            imageView.verticalAlignment = frame.params.thumbnail?.let { it.verticalAlignment ?: NCImageView.VerticalAlignment.TOP } ?: NCImageView.VerticalAlignment.CENTER
            imageView.setAdjustViewBounds(true)
        }

    }

    class Factory : FrameFactory<NYPGalleryFrameParams> {
        override fun make(context: Context, params: NYPGalleryFrameParams): NYPGalleryFrame {
            return NYPGalleryFrame(context, params)
        }

        override fun typeKey(): String = JSON_TYPE_KEY_GALLERY

        override fun paramClass(): Class<NYPGalleryFrameParams> {
            return NYPGalleryFrameParams::class.java
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String): ViewHolder {
            val view = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return getViewHolder(viewTypeId, view)
        }

        /**
         * Every view type id, known or not, gets a FirstImageViewHolder and the same layout.
         */
        private fun getViewHolder(viewTypeId: String, v: View): FirstImageViewHolder = when (viewTypeId) {
            VIEW_TYPE_GALLERY_FIRST_IMAGE -> FirstImageViewHolder(v)
            else -> FirstImageViewHolder(v)
        }

        private fun getLayoutId(viewTypeId: String): Int = when (viewTypeId) {
            VIEW_TYPE_GALLERY_FIRST_IMAGE -> R.layout.gallery_tile_first_image_style
            else -> R.layout.gallery_tile_first_image_style
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_GALLERY_FIRST_IMAGE)
    }

    companion object {
        const val JSON_TYPE_KEY_GALLERY = "gallery"
        const val VIEW_TYPE_GALLERY_FIRST_IMAGE = "NYPGalleryFrame.VIEW_TYPE_GALLERY_FIRST_IMAGE"
    }

}
