/*
 * Shows one bookmarked article as a list row and handles taps and swipes on that row. getViewType
 * turns the frame's style string into a view type. ViewHolderFactory turns the same view type into
 * a layout and a holder subclass, so the two mappings have to stay in step. The base
 * ViewHolder.bind fills in the shared headline, label, thumbnail and relative date, then sets up
 * swipe-to-delete and tap-to-open. Each subclass calls super first and then shows its own icons.
 * The bookmark manager and typeface helper are injected into a helper object once per frame, when
 * the frame is constructed.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import br.com.golmobile.nypost.R
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams
import com.sylavel.newskit.frame.BookmarkedArticleFrame
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.NYPBookmarkedArticleFrameParams
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager
import com.wellarex.nypost.ui.bookmark.SwipeDismissTouchListener
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.DateTimeUtils
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.visibleOrGone
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import java.util.Locale
import javax.inject.Inject

class NYPBookmarkedArticleFrame(context: Context, params: NYPBookmarkedArticleFrameParams) : BookmarkedArticleFrame(context, params) {

    /**
     * The lateinit fields of this holder are filled in init. Because of that, view holders can
     * read them only after the frame has been constructed.
     */
    private val nypBookmarkArticleFrameInjected = NYPBookmarkArticleFrameInjected()


    /**
     * Requires the application context to be NYPostApp; with any other Application subclass this
     * cast throws ClassCastException and the frame is never built.
     */
    init {
        (context.applicationContext as NYPostApp)
                .nypnkComponent()
                .inject(nypBookmarkArticleFrameInjected)
    }

    /**
     * For example, style "nyp-headline-gallery" yields VIEW_TYPE_GALLERY_HEADLINE, which the
     * factory maps to gallery_bookmarked_frame and GalleryViewHolder. Any other style, including
     * null, falls through to the base class's view type.
     */
    override fun getViewType() : String  {
        return when(params.style) {
            STYLE_VIDEO_HEADLINE -> VIEW_TYPE_ARTICLE_HEADLINE
            STYLE_GALLERY_HEADLINE -> VIEW_TYPE_GALLERY_HEADLINE
            else -> super.getViewType();
        }
    }

    /**
     * Builds frames from params; typeKey and paramClass pair the key "bookmarkedarticle" with
     * NYPBookmarkedArticleFrameParams.
     */
    class Factory : FrameFactory<NYPBookmarkedArticleFrameParams> {
        override fun make(context: Context, params: NYPBookmarkedArticleFrameParams): NYPBookmarkedArticleFrame {
            return NYPBookmarkedArticleFrame(context, params)
        }

        override fun typeKey(): String {
            return "bookmarkedarticle"
        }

        override fun paramClass(): Class<NYPBookmarkedArticleFrameParams> {
            return NYPBookmarkedArticleFrameParams::class.java
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<NYPBookmarkedArticleFrame.ViewHolder> {
        /**
         * VIEW_TYPE_BOOKMARKED_ARTICLE has no branch of its own in getLayoutId or getViewHolder,
         * so it gets the article layout and NYPViewHolder.
         */
        override fun getViewTypes(): Array<String> {
            return arrayOf(
                VIEW_TYPE_BOOKMARKED_ARTICLE,
                VIEW_TYPE_ARTICLE_HEADLINE,
                VIEW_TYPE_GALLERY_HEADLINE)
        }

        /**
         * Video headlines and the default case share article_bookmarked_frame; only the gallery
         * view type gets its own layout.
         */
        @LayoutRes
        fun getLayoutId(viewTypeId: String?) =
                when(viewTypeId) {
                    VIEW_TYPE_ARTICLE_HEADLINE -> R.layout.article_bookmarked_frame
                    VIEW_TYPE_GALLERY_HEADLINE -> R.layout.gallery_bookmarked_frame
                    else -> R.layout.article_bookmarked_frame
                }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): NYPBookmarkedArticleFrame.ViewHolder {
            // The layout and the holder class are both chosen from the same viewTypeId, which
            // keeps each layout paired with the holder that expects its ids.
            val view = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return getViewHolder(viewTypeId, view)
        }

        fun getViewHolder(viewTypeId: String?, view: View): NYPBookmarkedArticleFrame.ViewHolder =
                when(viewTypeId) {
                    VIEW_TYPE_ARTICLE_HEADLINE -> VideoViewHolder(view)
                    VIEW_TYPE_GALLERY_HEADLINE -> GalleryViewHolder(view)
                    else -> NYPViewHolder(view)
                }

    }

    /**
     * Every view lookup is nullable, so a layout that lacks one of these ids still binds; the
     * matching step is then skipped.
     */
    abstract class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NYPBookmarkedArticleFrame>(itemView) {
        private val title: TextView? = itemView.findViewById(R.id.headline_text_view)
        protected val image: ImageView? = itemView.findViewById(R.id.article_frame_thumbnail)
        private val label: TextView? = itemView.findViewById(R.id.label_text_view)
        private val date: TextView? = itemView.findViewById(R.id.date_text_view)

        /**
         * Binds in a fixed order: title, label, image, date, swipe listener, then the tap handler.
         */
        override fun bind(frame: NYPBookmarkedArticleFrame) {
            super.bind(frame)
            val title = frame.params.title
            if (title != null && this.title != null) {
                bindTextView(this.title, title)
            }
            val label = frame.params.label
            if (label != null && this.label != null) {
                bindTextView(this.label, label)
            }
            if (this.label != null) {
                // The label is hidden whenever the params carry no label, even though the text
                // above is set only when both sides exist.
                this.label.visibleOrGone(frame.params.label != null)
            }
            val image = frame.params.image
            if (this.image != null && image != null) {
                addImageRequest(frame.imageLoader.loadInto(image, this.image))
            }
            if (this.image != null) {
                // The thumbnail view is made visible even when the params have no image to load.
                this.image.visibleOrGone(true)
            }
            val dateTime = frame.params.date
            // Without a date the date view is hidden. A later frame that has one shows it
            // again.
            if (dateTime != null) {
                // The date text is parsed and then shown as a relative time such as minutes or
                // hours ago, formatted by DateTimeUtils for the current locale.
                val date = dateTimeUtils.parseDate(dateTime.text)
                if (this.date != null) {
                    this.date.visibility = View.VISIBLE
                    this.date.text = dateTimeUtils.getTimeAgo(itemView.context, date)
                }
                if (this.date != null) {
                    // Subscribes the date view to text scaling with the frame's color styles, so
                    // font size changes can restyle it.
                    textScale?.subscribe(this.date, dateTime, colorStyles)
                }
            } else {
                this.date?.visibility = View.GONE
            }
            // The swipe listener is attached only when the base params carry an id. That id is
            // passed as the listener's token, while onDismiss deletes by articleId.
            val id = (frame.params as BookmarkedArticleFrameParams?)?.id
            if (id != null) {
                // Swiping the item away removes the bookmark
                itemView.setOnTouchListener(SwipeDismissTouchListener(itemView, id, object : SwipeDismissTouchListener.DismissCallbacks {
                    // Every swipe is allowed to dismiss; there is no per-item veto.
                    override fun canDismiss(token: Any?): Boolean {
                        return true
                    }

                    override fun onDismiss(view: View, token: Any?) {
                        val articleId = frame.params.articleId
                        if (articleId != null) {
                            frame.nypBookmarkArticleFrameInjected.bookmarkManager.delete(articleId)
                        }
                    }

                }))
            }
            // On tap, opens an article screen built from the bookmark manager's route ids, the
            // tapped article id and the bookmarks theater. The cast requires the injected manager
            // to be an NYPBookmarkManager. Nothing happens when articleId is null.
            itemView.onDebouncedClick {
                val articleId = frame.params.articleId
                if (articleId != null) {
                    val bookmarksListId = (frame.nypBookmarkArticleFrameInjected.bookmarkManager as NYPBookmarkManager).getRouteIds()
                    val router = frame.router
                    router.goToScreen(
                            itemView.context,
                            bookmarksListId,
                            frame.colorStyles,
                            articleId,
                            DefaultTheaterProviderImpl.bookmarksArticleTheaterID,
                            SCREEN_TYPE_ARTICLE,
                            frame.containerInfo?.title,
                            null)
                }
            }

        }

        /**
         * A getter, not a stored value: each access looks up an instance for the current default
         * locale.
         */
        protected val dateTimeUtils: DateTimeUtils
            get() = DateTimeUtils.getInstance(Locale.getDefault())
    }

    /**
     * Default holder for plain bookmarked articles; beyond the base binding it only forces the
     * thumbnail visible.
     */
    class NYPViewHolder(itemView: View) : NYPBookmarkedArticleFrame.ViewHolder(itemView) {
        override fun bind(frame: NYPBookmarkedArticleFrame) {
            super.bind(frame)

            image?.visibility = View.VISIBLE

        }
    }

    class VideoViewHolder(itemView: View) : NYPBookmarkedArticleFrame.ViewHolder(itemView) {
        /**
         * Nullable lazy lookup, so the article layout shared with NYPViewHolder works without a
         * video icon.
         */
        private val mVideoIcon: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.image_video_icon) }

        override fun bind(frame: NYPBookmarkedArticleFrame) {
            super.bind(frame)
            mVideoIcon?.visibility = View.VISIBLE
            image?.visibility = View.VISIBLE

        }
    }

    class GalleryViewHolder(itemView: View) : NYPBookmarkedArticleFrame.ViewHolder(itemView) {
        /**
         * Non-null lazy lookups: the gallery layout must contain gallery_icon and gallery_badge,
         * or the first access throws NullPointerException.
         */
        private val mGalleryIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.gallery_icon) }
        private val mGalleryBadge: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.gallery_badge) }

        override fun bind(frame: NYPBookmarkedArticleFrame) {
            super.bind(frame)
            mGalleryIcon.visibility = View.VISIBLE
            image?.visibility = View.VISIBLE

            val imageParams = frame.params as NYPBookmarkedArticleFrameParams
            if (imageParams.imageData != null) {
                val galeryData = imageParams.imageData
                // The badge shows the image count; a gallery of 5 images reads "5". When imageData
                // is null the badge is left untouched.
                mGalleryBadge.text = galeryData?.size?.toString()
                val typefaceUtil = frame.nypBookmarkArticleFrameInjected.typefaceUtil
                typefaceUtil.applyTypefaceToTextView(mGalleryBadge,
                    typefaceUtil.typefaceNames.bookmarkGalleryBadge)
                mGalleryBadge.setTextColor(ContextCompat.getColor(mGalleryBadge.context, R.color.text_badge))
                // The badge is styled in every build but shown only when NYPAppUtils.isNYP() is
                // false.
                mGalleryBadge.visibility = if (NYPAppUtils.isNYP()) View.GONE else View.VISIBLE
            }

            // Registered after super.bind has set up its own tap handler, so this gallery handler
            // is added last.
            itemView.onDebouncedClick {
                val galeryData = imageParams.imageData

                // A non-empty gallery opens the image viewer at index 0 with a slide-up animation
                // and request code 1. The cast needs the row's context to be an Activity. An empty
                // or missing gallery falls back to opening the article itself.
                if (galeryData != null && !galeryData.isEmpty()) {
                    val anim = ActivityOptionsCompat.makeCustomAnimation(itemView.context,
                        R.anim.slide_from_bottom, 0)
                    val bundle = anim.toBundle()
                    val intentHelper =  frame.intentHelper as NYPIntentHelper

                    val containerInfo = frame.containerInfo
                    // A missing container title becomes an empty toolbar title.
                    val toolbarTitle = containerInfo?.title ?: ""
                    val articleTitle = frame.params.title
                    val containerTitle = articleTitle?.text

                    val intent = intentHelper.createImageGalleryIntent(galeryData, 0, toolbarTitle,
                        containerTitle,
                        containerInfo, null, imageParams.nypArticleMetadata)
                    (itemView.context as Activity).startActivityForResult(intent,1, bundle)
                } else {
                    val router = frame.router
                    router.goToScreen(
                            itemView.context,
                            listOf(frame.params.articleId ?: ""),
                            colorStyles,
                            frame.params.articleId ?: "",
                            frame.containerInfo?.theater ?: "",
                            SCREEN_TYPE_ARTICLE,
                            frame.containerInfo?.title,
                            null)
                }
            }

        }
    }

    companion object {

        /**
         * The style strings are the values getViewType compares against. The view-type strings are
         * the keys shared by getViewType, getViewTypes, getLayoutId and getViewHolder.
         */
        private const val STYLE_VIDEO_HEADLINE = "nyp-headline-video"
        private const val STYLE_GALLERY_HEADLINE = "nyp-headline-gallery"
        private const val SCREEN_TYPE_ARTICLE = "article"
        private const val VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE"
        private const val VIEW_TYPE_ARTICLE_HEADLINE = "NYPBookmarkeedArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE"
        private const val VIEW_TYPE_GALLERY_HEADLINE = "NYPBookmarkeedArticleFrame.VIEW_TYPE_GALLERY_HEADLINE"
    }

    /**
     * One instance per frame; the application component fills these fields in the frame's init
     * block.
     */
    class NYPBookmarkArticleFrameInjected {
        @Inject lateinit var bookmarkManager: BookmarkManager
        @Inject lateinit var typefaceUtil: TypefaceUtil
    }

}
