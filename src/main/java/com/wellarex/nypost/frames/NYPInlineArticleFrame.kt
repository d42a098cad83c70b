/*
 * Turns an inline-article frame's style string into one of seven view types and builds a matching
 * view holder that shows its label, title and thumbnail and handles taps. The Factory makes the
 * frame from InlineArticleParams under the "inlineArticle" key, and getViewType maps params.style
 * to a view-type string. ViewHolderFactory then inflates a layout and picks a holder subclass for
 * that string. bind stores the frame in itemView.tag, and the click listener reads it back to open
 * the article screen and send an ArticleTapEvent. The related-video holder instead opens a
 * full-screen JW Player from injected helpers.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import br.com.golmobile.nypost.R
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform
import com.sylavel.newskit.jwplayer.jwplayerSubcomponent
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.ArticleTapEvent
import com.wellarex.nypost.frames.params.InlineArticleParams
import com.wellarex.nypost.jwplayer.NYPJwplayerSubcomponent
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.utils.visibleOrGone
import timber.log.Timber

class NYPInlineArticleFrame(
    context: Context,
    articleFrameParams: InlineArticleParams
) : Frame<InlineArticleParams>(context, articleFrameParams) {

    /**
     * Styles both the title and the label text models with the same frame-level textStyles.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.label, textStyles)
    }

    /**
     * Exact string match on params.style, so any other style, including a misspelled one, falls to
     * VIEW_TYPE_NOT_FOUND_ARTICLE, which ViewHolderFactory inflates as the empty layout. For
     * example, "nyp-see-also" gives VIEW_TYPE_INLINE_ARTICLE, which becomes an
     * InlineArticleViewHolder with unlimited title lines.
     */
    override fun getViewType(): String {
        return when (params.style) {
            "nyp-follow-title" -> STYLE_FOLLOW_TITLE
            "nyp-follow-selected" -> STYLE_FOLLOW_SELECTED
            "nyp-follow-unselected" -> STYLE_FOLLOW_UNSELECTED
            "nyp-see-also" -> VIEW_TYPE_INLINE_ARTICLE
            "nyp-horoscope-title" -> STYLE_HOROSCOPE_TITLE
            "nyp-related-jwplayer-video1" -> VIEW_TYPE_JWP_RELATED_VIDEO
            else -> VIEW_TYPE_NOT_FOUND_ARTICLE
        }
    }

    /**
     * Uses safe calls so a frame with no image or label still prints, showing "null" for those
     * parts.
     */
    override fun toString(): String {
        return "ArticleFrame: frame:'${params.id}', id:'${params.articleId}' title:'${params.title}' thumbUrl:'${params.image?.url}' labelText:'${params.label?.text}'"
    }

    companion object {
        /**
         * Each view-type string is prefixed with the class name, and the same strings drive
         * getViewType, the holder choice in ViewHolderFactory and the analytics label in
         * sendAnalyticsEvent.
         */
        private const val VIEW_TYPE_INLINE_ARTICLE = "NYPInlineArticleFrame.VIEW_TYPE_INLINE_ARTICLE"
        private const val VIEW_TYPE_JWP_RELATED_VIDEO = "NYPInlineArticleFrame.VIEW_TYPE_JWP_RELATED_VIDEO"
        private const val STYLE_FOLLOW_SELECTED = "NYPInlineArticleFrame.STYLE_FOLLOW_SELECTED"
        private const val STYLE_FOLLOW_UNSELECTED = "NYPInlineArticleFrame.STYLE_FOLLOW_UNSELECTED"
        private const val STYLE_FOLLOW_TITLE = "NYPInlineArticleFrame.STYLE_FOLLOW_TITLE"
        private const val STYLE_HOROSCOPE_TITLE = "NYPInlineArticleFrame.STYLE_HOROSCOPE_TITLE"
        private const val VIEW_TYPE_NOT_FOUND_ARTICLE = "NYPInlineArticleFrame.VIEW_TYPE_NOT_FOUND_ARTICLE"

        /**
         * Returned by ViewHolderFactory.getViewTypes, so every value getViewType can return must
         * appear here.
         */
        private val VIEW_TYPES = arrayOf(
            VIEW_TYPE_INLINE_ARTICLE,
            VIEW_TYPE_JWP_RELATED_VIDEO,
            STYLE_FOLLOW_TITLE,
            STYLE_FOLLOW_UNSELECTED,
            STYLE_FOLLOW_SELECTED,
            STYLE_HOROSCOPE_TITLE,
            VIEW_TYPE_NOT_FOUND_ARTICLE
        )
    }

    /**
     * Builds NYPInlineArticleFrame for the "inlineArticle" type key, with InlineArticleParams as
     * its params class.
     */
    class Factory : FrameFactory<InlineArticleParams> {
        override fun typeKey(): String {
            return "inlineArticle"
        }

        override fun make(
            context: Context,
            params: InlineArticleParams
        ): Frame<InlineArticleParams> {
            return NYPInlineArticleFrame(context, params)
        }

        override fun paramClass(): Class<*> {
            return InlineArticleParams::class.java
        }
    }

    /**
     * Base holder. Every view lookup may be null because the layouts differ, and the empty layout
     * has none of these ids, so each use is a safe call. viewTypeId is used only to choose the
     * analytics source text.
     */
    open class ViewHolder(view: View, private val viewTypeId: String) : FrameViewHolderRegistry.FrameViewHolder<NYPInlineArticleFrame>(view) {
        protected val articleImage: ImageView? = itemView.findViewById(R.id.article_frame_thumbnail)
        protected val labelText: TextView? = itemView.findViewById(R.id.label_text_view)
        private val videoIcon: ImageView? = itemView.findViewById(R.id.video_icon)
        private val headlineTextView: TextView? = itemView.findViewById(R.id.headline_text_view)

        override fun bind(frame: NYPInlineArticleFrame) {
            super.bind(frame)
            // The click listener finds the frame through this tag at tap time, so a recycled
            // holder must re-tag on every bind or taps would open the previous article.
            itemView.tag = frame

            labelText?.let { labelTextView ->
                frame.params.label?.let { labelModel ->
                    bindTextView(labelTextView, labelModel)
                }
            }

            headlineTextView?.let { headlineTextView ->
                frame.params.title?.let { titleTextModel ->
                    // Only apply this holder's line limit when the model leaves it unset.
                    if (titleTextModel.maxNumberOfLines == 0) {
                        // This writes into the frame's own title model, so the limit sticks to it
                        // after the first bind. In InlineArticleViewHolder a title with 0 becomes
                        // Int.MAX_VALUE, while the base value 0 leaves it at 0.
                        titleTextModel.maxNumberOfLines = maxNumberOfLines_
                    }
                    bindTextView(headlineTextView, titleTextModel)
                }
            }

            // The play icon appears only for the "nyp-related-jwplayer-video1" style and is hidden
            // otherwise.
            videoIcon?.visibility = videoIconVisibility(frame.params)

            articleImage?.let { imageView ->
                frame.params.image?.let { imageModel ->
                    imageModel.url = imageModel.url.replaceFirst("local:///", "local://", true)
                    imageView.visibility = View.VISIBLE
                    // The resolved URI feeds only the error log message; loadInto receives the
                    // image model itself.
                    val imageUri = frame.resolveImageUri(
                        imageModel,
                        imageModel.width,
                        imageModel.height
                    )
                    // On success the holder calls requestLayout so the row re-measures once the
                    // image size is known.
                    addImageRequest(
                        frame.imageLoader.loadInto(
                            imageModel,
                            imageView,
                            { requestLayout() },
                            { Timber.e("Error loading: $imageUri.") })
                    )
                }
            }
            // Runs on every bind; subclasses override setupItemClick to change or remove tap
            // handling.
            setupItemClick()
        }

        /**
         * 0 means keep whatever line limit the title model already carries.
         */
        open val maxNumberOfLines_ = 0

        private fun videoIconVisibility(params: InlineArticleParams): Int {
            return if (params.style == "nyp-related-jwplayer-video1")
                View.VISIBLE
            else
                View.GONE
        }

        /**
         * A tap does nothing when the tag is not this frame type or the article id is null, and in
         * that case no analytics event is sent either. Otherwise the article opens in the default
         * theater as a one-item list. The vendor-extensions bundle is passed only when
         * containerInfo is an NYPContainerInfo with extensions; otherwise null is passed.
         */
        protected open fun setupItemClick() {
            itemView.setClickable(true)
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    val frame = view.tag as? NYPInlineArticleFrame
                    val frameParams = frame?.params ?: return
                    val articleId = frameParams.articleId ?: return
                    sendAnalyticsEvent(frame)
                    val vendorExtensions = (frame.containerInfo as? NYPContainerInfo)?.nypVendorExtensions
                    frame.router.goToScreen(
                        itemView.context, listOf(articleId), frame.colorStyles,
                        articleId,
                        DefaultTheaterProviderImpl.defaultTheaterID,
                        "article",
                        null,
                        vendorExtensions?.let {
                            bundleOf("ArticleTheaterActivity.vendorExtensions" to it)
                        }
                    )
                }
            })
        }

        override fun unbind() {
            super.unbind()
            // bind only makes the image visible when the model has an image, so a recycled row
            // without one stays hidden.
            articleImage?.visibility = View.GONE
        }

        fun sendAnalyticsEvent(frame: NYPInlineArticleFrame) {

            // All three follow styles share one source text. Horoscope, related-video and
            // not-found holders fall to the "List" text.
            val event =
                ArticleTapEvent(
                    when (viewTypeId) {
                        STYLE_FOLLOW_TITLE -> "NYPArticleFrame Selected from Follow Story"
                        STYLE_FOLLOW_SELECTED -> "NYPArticleFrame Selected from Follow Story"
                        STYLE_FOLLOW_UNSELECTED -> "NYPArticleFrame Selected from Follow Story"
                        VIEW_TYPE_INLINE_ARTICLE -> "NYPArticleFrame Selected from SeeAlso"
                        else -> "NYPArticleFrame Selected from List"
                    }
                )

            // Missing frame or container ids are sent as empty strings rather than null.
            val containerInfo = ContainerInfo(
                "Article", frame.params.id ?: "",
                frame.containerInfo?.id ?: ""
            )
            containerInfo.title = frame.params.title?.text
            containerInfo.label = frame.params.label?.text
            event.containerInfo = containerInfo

            event.addSourceUnit("inline_article")
            event.setArticleIndex(frame.params.analyticIndex)

            frame.eventBus.send(event)
        }
    }

    /**
     * Target for the JW Player subcomponent's injection. Reading either lateinit field before
     * inject runs throws UninitializedPropertyAccessException.
     */
    class JWPlayerInjected {
        lateinit var jwplayerModelTransform: JwplayerModelTransform
        lateinit var jwplayerIntentHelper: JwplayerIntentHelper
    }

    /**
     * Holder for follow-story rows. The selected and unselected styles pass a drawable shown in
     * place of the thumbnail, while the title style passes none and hides the image.
     */
    class FollowStoryViewHolder(
            view: View,
            @DrawableRes private val drawableRes: Int? = null,
            viewTypeId: String
    ) : ViewHolder(view, viewTypeId) {

        private val divider: View? = itemView.findViewById(R.id.divider)

        override fun bind(frame: NYPInlineArticleFrame) {
            super.bind(frame)
            // super.bind installed a listener; here it is removed when the id is null or blank.
            if (frame.params.articleId.isNullOrBlank()){
                // Nothing to open without an article id
                itemView.setOnClickListener(null)
            }
            if (drawableRes != null) {
                divider?.visibleOrGone(true)
                articleImage?.visibleOrGone(true)
                // Runs after super.bind, so this drawable replaces any thumbnail loaded from the
                // model's image.
                articleImage?.setImageResource(drawableRes)
            } else {
                articleImage?.visibleOrGone(false)
            }
        }
    }

    /**
     * Holder for horoscope rows, which take no taps: setupItemClick is overridden empty, so bind
     * never installs a listener.
     */
    class HoroscopesViewHolder(
            view: View,
            viewTypeId: String
    ) : ViewHolder(view, viewTypeId) {
        init {
            // Horoscope items are not clickable.
            itemView.setOnClickListener(null)
        }
        override fun bind(frame: NYPInlineArticleFrame) {
            super.bind(frame)
            // Hides the label view when the model has no label, so no stale text from a recycled
            // row stays visible.
            labelText?.visibleOrGone(frame.params.label != null)
        }

        override fun setupItemClick() {
            // No Item Clicks
        }
    }


    /**
     * Lets see-also titles with no set limit use unlimited lines.
     */
    class InlineArticleViewHolder(view: View, viewTypeId: String) : ViewHolder(view, viewTypeId) {
        override val maxNumberOfLines_ = Int.MAX_VALUE
    }

    class RelatedJWPVideoViewHolder(view: View, viewTypeId: String) : ViewHolder(view, viewTypeId) {

        private val injected = JWPlayerInjected()

        init {
            // The cast requires the application to be NYPostApp and its subcomponent to be
            // NYPJwplayerSubcomponent, or holder creation throws ClassCastException.
            val app = itemView.context.applicationContext as NYPostApp
            (app.jwplayerSubcomponent() as NYPJwplayerSubcomponent)
                .inject(injected)

        }

        protected val jwplayerModelTransform: JwplayerModelTransform
            get() = injected.jwplayerModelTransform

        protected val jwplayerIntentHelper: JwplayerIntentHelper
            get() = injected.jwplayerIntentHelper

        public override fun bind(frame: NYPInlineArticleFrame) {
            super.bind(frame)
            // Runs after super.bind, so the first video's thumbnail, or a black fill, replaces any
            // image loaded from params.image.
            articleImage?.apply {
                visibility = View.VISIBLE
                val videoParams = frame.params.jwplayerVideo
                val imageUrl =
                    if (videoParams != null) {
                        // Takes the first non-null imageUrl. For example, videos with image URLs
                        // [null, "a", "b"] give "a".
                        videoParams.videos?.mapNotNull { it.imageUrl }?.take(1)?.firstOrNull()
                    } else null
                if (imageUrl != null) {
                    val image = Image()
                    image.url = imageUrl
                    addImageRequest(frame.imageLoader.loadInto(image, this))
                } else {
                    setImageResource(android.R.color.black)
                }
            }
            setupItemClick()
        }


        // For the Related video, it goes directly to the video Full screen if clicked
        override fun setupItemClick() {
            itemView.isClickable = true
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // Uses the holder's current frame property rather than the view tag the base
                    // listener reads.
                    val getFrame = frame ?: return
                    val videoParams = getFrame.params.jwplayerVideo ?: return
                    val videos = videoParams.videos
                    val ads = videoParams.ads
                    // Both the videos and the ads lists are needed to build the player config; if
                    // either is null the tap does nothing.
                    if (videos != null && ads != null) {
                        val playerConfig = jwplayerModelTransform.toPlayerConfig(
                            videos, ads, true
                        )
                        startFullscreen(playerConfig, videoParams)
                    }
                }
            })
        }

        // Start the full screen player
        fun startFullscreen(config: PlayerConfig, params: JwplayerFrameParams) {
            val intent = jwplayerIntentHelper.createJwplayerIntent(config, params)
            // Adds a boolean extra "from_related_video" set to true to the player intent.
            intent.putExtra("from_related_video", true)
            itemView.context.startActivity(intent)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return VIEW_TYPES
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            if (viewTypeId == null) {
                return ViewHolder(inflater.inflate(R.layout.empty, parent, false), "")
            }
            // Related videos reuse the see-also layout, and the three follow styles share one
            // layout that differs only in drawable. Any other id, including
            // VIEW_TYPE_NOT_FOUND_ARTICLE, gets a base ViewHolder over the empty layout, where
            // every view lookup is null.
            return when (viewTypeId) {
                VIEW_TYPE_INLINE_ARTICLE -> {
                    val view = inflater.inflate(R.layout.article_frame_inline_article, parent, false)
                    InlineArticleViewHolder(view, viewTypeId)
                }
                STYLE_FOLLOW_UNSELECTED -> {
                    val view = inflater.inflate(R.layout.article_inline_follow_body, parent, false)
                    FollowStoryViewHolder(view, R.drawable.follow_story_unselected, viewTypeId)
                }
                STYLE_FOLLOW_SELECTED -> {
                    val view = inflater.inflate(R.layout.article_inline_follow_body, parent, false)
                    FollowStoryViewHolder(view, R.drawable.follow_story_selected, viewTypeId)
                }
                STYLE_FOLLOW_TITLE -> {
                    val view = inflater.inflate(R.layout.article_inline_follow_body, parent, false)
                    FollowStoryViewHolder(view = view, viewTypeId = viewTypeId)
                }
                STYLE_HOROSCOPE_TITLE -> {
                    val view = inflater.inflate(R.layout.article_frame_inline_horoscope, parent, false)
                    HoroscopesViewHolder(view, viewTypeId)
                }
                VIEW_TYPE_JWP_RELATED_VIDEO -> {
                    val view = inflater.inflate(R.layout.article_frame_inline_article, parent, false)
                    RelatedJWPVideoViewHolder(view, viewTypeId)
                }
                else -> {
                    val view = inflater.inflate(R.layout.empty, parent, false)
                    ViewHolder(view, viewTypeId)
                }
            }
        }
    }
}
