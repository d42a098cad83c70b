/*
 * Shows a photo gallery tile on a screen and opens a full-screen image gallery when it is tapped.
 * SlideshowFrame turns params.style into one of two view-type keys. ViewHolderFactory maps each
 * key to a layout and a holder class. ViewHolder binds the image, photo-count badge, headline,
 * relative date and tags, and builds the gallery intent on click. The holder reads typefaceUtil
 * from its frame, and that field is filled only by the injection in the frame's init.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.ImageData
import com.news.screens.models.styles.Text
import com.news.screens.util.Util
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.customView.TagsFlexLayout
import com.wellarex.nypost.frames.params.SlideshowFrameParams
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.getTimeAgo
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.visibleOrGone
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import javax.inject.Inject

class SlideshowFrame(context: Context, params: SlideshowFrameParams) : Frame<SlideshowFrameParams>(context, params){

    /**
     * Frames whose type key is "slideshow" are built here, with their params parsed as
     * SlideshowFrameParams.
     */
    class Factory : FrameFactory<SlideshowFrameParams> {
        override fun make(context: Context, params: SlideshowFrameParams) = SlideshowFrame(context, params)
        override fun typeKey() = "slideshow"
        override fun paramClass() = SlideshowFrameParams::class.java
    }

    companion object {
        /**
         * These keys are returned by getViewType and listed by ViewHolderFactory.getViewTypes, so
         * a key added to one must also be handled by the other.
         */
        private const val VIEW_TYPE_SLIDESHOW = "SlideshowFrame.VIEW_TYPE_SLIDESHOW"
        private const val VIEW_TYPE_SLIDESHOW_HEADLINE = "SlideshowFrame.VIEW_TYPE_SLIDESHOW_HEADLINE"
    }

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

   /**
    * The safe cast skips injection when the application is not NYPostApp. Because typefaceUtil is
    * lateinit, reading it before injection throws.
    */
   init{
       (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
   }

    /**
     * Title, label, date and every tag text all receive the frame's textStyles before binding.
     */
    override fun setFrameTextStyle() {
        val textList = mutableListOf(
                params.title,
                params.label,
                params.date
        )

        // Tags whose tagText is null are dropped by mapNotNull and get no styling.
        params.tagContainerParam?.tagList?.mapNotNull { it.tagText }?.run {
            textList.addAll(this)
        }
        textList.forEach { applyTextStylesToText(it, this.textStyles) }
    }

    /**
     * Only an exact match selects the headline variant. For example, "nyp-headline-gallery-ps"
     * falls through to VIEW_TYPE_SLIDESHOW.
     */
    override fun getViewType(): String {
        return if (params.style == "nyp-headline-gallery") VIEW_TYPE_SLIDESHOW_HEADLINE else VIEW_TYPE_SLIDESHOW
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_SLIDESHOW, VIEW_TYPE_SLIDESHOW_HEADLINE)
        }

        /**
         * The view is inflated with attachToRoot false, so the parent is used only for layout
         * params and the caller attaches the view.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return inflater.inflate(getLayoutId(viewTypeId), parent, false).let {
                  getViewHolder(viewTypeId, it)
            }
        }

        /**
         * A null or unknown id yields a plain ViewHolder, paired with the default layout in
         * getLayoutId.
         */
        private fun getViewHolder(viewTypeId: String?, itemView: View):ViewHolder{
            return when (viewTypeId) {
                VIEW_TYPE_SLIDESHOW_HEADLINE -> {
                    HeadlineViewHolder(itemView)
                }
                else -> {
                    ViewHolder(itemView)
                }
            }
        }

        private fun getLayoutId(viewTypeId: String?): Int {
            return when (viewTypeId) {
                VIEW_TYPE_SLIDESHOW_HEADLINE -> R.layout.slideshow_frame_headline
                else -> R.layout.gallery_tile_pri1
            }
        }
    }

    /**
     * Most views are nullable because each layout may lack them. galleryIcon is used without a
     * null check, so every layout must contain gallery_icon.
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<SlideshowFrame>(itemView) {
        private val imageView: ImageView? = itemView.findViewById(R.id.gallery_image_view)
        private val photosBadge: TextView? = itemView.findViewById(R.id.gallery_photo_badge)
        private val dateView: TextView? = itemView.findViewById(R.id.date_text_view)
        private val tagContainer: TagsFlexLayout? = itemView.findViewById(R.id.tag_flex_layout)
        private val headline: TextView? = itemView.findViewById(R.id.headline_text_view)
        private val galleryIcon = itemView.findViewById<ImageView>(R.id.gallery_icon)

        /**
         * super.bind runs first so that frame is set before setupItemClick's listener reads it.
         */
        override fun bind(frame: SlideshowFrame) {
            super.bind(frame)
            setupItemClick()

            // The load is registered through addImageRequest only when both the image model and
            // the view exist.
            frame.params.image?.let { imageModel ->
                imageView?.let { addImageRequest(frame.imageLoader.loadInto(imageModel, it)) }
            }

            // The colour goes through Util.shortColorTransform before Color.parseColor, which
            // throws IllegalArgumentException for a string it cannot parse.
            frame.params.backgroundColor?.let {
                imageView?.setBackgroundColor(Color.parseColor(Util.shortColorTransform(it)))
            }

            // The count covers all entries, including ones with no image, and shows "0" when
            // entries is null. The badge is hidden on NYP, and its text is black on Page Six and
            // white_and_dark elsewhere.
            photosBadge?.also { textView ->
                val photosCount = frame.params.entries?.size?.toString() ?: "0"
                frame.typefaceUtil.applyTypefaceToTextView(photosBadge, frame.typefaceUtil.typefaceNames.slideshowBadge)
                textView.text = photosCount
                textView.setTextColor(ContextCompat.getColor(textView.context, if (NYPAppUtils.isPageSix()) R.color.black_no_dark else R.color.white_and_dark))
                textView.visibleOrGone(!NYPAppUtils.isNYP())
            }

            // If either the view or the text is missing, an existing view is hidden. Otherwise it
            // is bound normally.
            fun setText(pair:Pair<TextView?, Text?>) {
                val (textView, text) = pair
                if (textView == null || text == null) {
                    textView?.visibleOrGone(false)
                }
                else
                    bindTextView(textView, text )
            }

            // When displayDate is false, or no date exists, the date view is hidden through
            // setText. Otherwise the date text is replaced by its time-ago form.
            val displayDate = if(frame.params.displayDate) {
                frame.params.date?.let{
                    Text(it).apply{
                        text = it.text.getTimeAgo()
                    }
                }
            }else null

            val textList = listOf(
                    headline to frame.params.title,
                    dateView to displayDate
            )
            textList.forEach { setText(it) }

            // Tags are hidden when there is no tag param or it could not be bound
            frame.params.tagContainerParam?.run{
                // padding becomes null when textStyleID has no entry in the frame's textStyles.
                padding = frame.textStyles[textStyleID]?.textInset
                tagContainer?.bindTagContainer(this)
            } ?: tagContainer?.visibleOrGone(false)

            // Any style containing "-ps" picks the Page Six badge. For example, "gallery-ps" gives
            // ic_photos_badge_ps, while a null style gives ic_photos_badge.
            galleryIcon.setImageResource(
                 frame.params.style?.takeIf { it.contains("-ps") }?.let { R.drawable.ic_photos_badge_ps } ?: R.drawable.ic_photos_badge
            )
        }

        /**
         * Taps are debounced, and nothing happens when the frame or its articleId is null.
         */
        private fun setupItemClick() {
            itemView.apply {
                isClickable = true
                isLongClickable = true

                onDebouncedClick {
                    frame?.let {
                       val articleId = frame?.params?.articleId

                        if (articleId != null) {
                            // Entries without an image are skipped, so the gallery can hold fewer
                            // images than the badge count shows.
                            val allImages = it.params.entries?.mapNotNull { entry ->
                                entry.image?.let { image ->
                                    ImageData().also { imageData ->
                                        imageData.image = image
                                        imageData.caption = entry.caption
                                        imageData.credit = entry.credit
                                    }
                                }
                            }?.toMutableList() ?: emptyList<ImageData>()

                            val imageDataList = ArrayList<ImageData>(allImages)

                            // This metadata describes the slideshow as an article with no content,
                            // so the gallery screen can share and bookmark it. Both createdAt and
                            // updatedAt use the frame's single date.
                            val metaData = NYPArticleMetadata(
                                  ArticleScreen<ArticleMetadata>(
                                        articleId, ArrayList()
                                  )
                            ).apply {
                                shareUrl = it.params.shareUrl
                                title = it.params.title?.text
                                thumbnailUrl = it.params.image?.url
                                bookmarkStyle = "nyp-headline-gallery"
                                imageData = imageDataList

                                if (NYPAppUtils.isNYP())
                                    label =  "PHOTOS"

                                createdAt = it.params.date?.text
                                updatedAt = it.params.date?.text
                                shareUrl = frame?.params?.shareUrl
                            }

                            // The context is null when no entry has an image, so an empty gallery
                            // is never opened.
                            val context = this@ViewHolder.itemView.context.takeUnless{ imageDataList.isEmpty() }

                            context?.apply {
                                val vendorExtensions = it.containerInfo.let { info ->
                                    info as? NYPContainerInfo
                                }?.nypVendorExtensions

                                // intentHelper must be an NYPIntentHelper and the context an
                                // Activity, otherwise the casts throw ClassCastException. The
                                // gallery opens at index 0 with request code 1.
                                val intent = (it.intentHelper as NYPIntentHelper).createImageGalleryIntent(
                                        imageDataList, 0, it.containerInfo?.title,
                                        it.params.title?.text,
                                        it.containerInfo,
                                        vendorExtensions,
                                        metaData
                                )
                                (this as Activity).startActivityForResult(intent, 1)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Clearing the drawable stops a recycled view from showing the previous frame's image
         * before the new load finishes.
         */
        override fun unbind() {
            super.unbind()
            imageView?.setImageDrawable(null)
        }
    }

    /**
     * This class adds no behaviour. It differs from ViewHolder only through the
     * slideshow_frame_headline layout it is inflated with.
     */
    class HeadlineViewHolder(itemView: View) : ViewHolder(itemView){ }

}
