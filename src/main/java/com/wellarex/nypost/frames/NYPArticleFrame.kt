/*
 * Renders an article teaser inside a list screen and turns a tap on it into navigation or video
 * playback. The frame maps its params' style string and premium flags to a view-type key. The
 * nested ViewHolderFactory maps that same key to a layout and to one of the ViewHolder subclasses,
 * so getViewType, VIEW_TYPES, getLayout and makeViewHolder must stay in step. The base ViewHolder
 * binds the headline, date, tags, thumbnail or inline MP4 video, the premium lock and the click
 * handler, and subclasses bind extra fields after calling super.bind. Premium holders also listen
 * on the frame's event bus, so login, register and logout events refresh the lock.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import br.com.golmobile.nypost.R
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.readstate.ReadStateStore
import com.news.screens.util.remoteconfig.RemoteConfig
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform
import com.sylavel.newskit.jwplayer.jwplayerSubcomponent
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.ArticleTapEvent
import com.wellarex.nypost.events.FeaturedArticleEvent
import com.wellarex.nypost.frames.customView.MP4VideoPlayerView
import com.wellarex.nypost.frames.customView.MP4VideoPlayerView.Companion.setMP4PlayerAsSibling
import com.wellarex.nypost.frames.customView.TagsFlexLayout
import com.wellarex.nypost.frames.params.NYPArticleFrameParams
import com.wellarex.nypost.jwplayer.NYPJwplayerSubcomponent
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.getTimeAgo
import com.wellarex.nypost.utils.isNotNullOrEmpty
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import com.wellarex.nypost.utils.visibleOrGone
import javax.inject.Inject

/**
 * Frame for one article teaser. Its dependencies are field-injected in init from the application
 * component, so the application context must be a NYPostApp or construction throws
 * ClassCastException.
 */
class NYPArticleFrame(context: Context, params: NYPArticleFrameParams) :
    Frame<NYPArticleFrameParams>(context, params) {

    /**
     * Narrows the base intentHelper to NYPIntentHelper for the join-discussion click; the cast
     * throws ClassCastException if the base supplies another type.
     */
    private val nypIntentHelper
        get() = intentHelper as NYPIntentHelper

    /**
     * These fields are set by the inject call in init, and reading one before that call throws
     * UninitializedPropertyAccessException. JoinTheDiscussionVH reads typefaceUtil and
     * uiModeHelper, and the click setup reads versionChecker.
     */
    @set:Inject
    lateinit var typefaceUtil: TypefaceUtil

    @set:Inject
    lateinit var textScale: TextScale

    @set:Inject
    lateinit var remoteConfig: RemoteConfig

    @set:Inject
    lateinit var versionChecker: VersionChecker

    @set:Inject
    lateinit var uiModeHelper: UiModeHelper

    @set:Inject
    lateinit var readStateStore: ReadStateStore

    /**
     * Runs at construction, so the injected fields above are filled before any holder binds this
     * frame.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    /**
     * Gathers each Text the holders may show, plus each tag's text, and passes each one through
     * the base style step with this frame's textStyles. A Text field added to the params is styled
     * only if it is also added to this list. Tags without tagText are dropped by mapNotNull, and a
     * null tag container or tag list adds nothing.
     */
    override fun setFrameTextStyle() {
        val texts = mutableListOf(
            params.title, params.label, params.date,
            params.summary, params.byline, params.webwood,
            params.commentsCount
        )
        params.tagContainerParam?.tagList?.mapNotNull { it.tagText }?.forEach {
            texts += it
        }

        texts.forEach {
            applyTextStylesToText(it, textStyles)
        }
    }

    companion object {

        /**
         * Fallback key returned when params.style is null; it leads to the empty layout and a
         * plain ViewHolder.
         */
        private val VIEW_TYPE_NOT_FOUND_ARTICLE = "NYPArticleFrame.VIEW_TYPE_NOT_FOUND_ARTICLE"
        /**
         * Keys are compared as strings in getViewType, getLayout and makeViewHolder. A key with no
         * branch in one of those when blocks falls to that block's else case.
         */
        private const val VIEW_TYPE_ARTICLE_CAST_BIO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_CAST_BIO"
        private const val VIEW_TYPE_ARTICLE = "NYPArticleFrame.VIEW_TYPE_ARTICLE"
        private const val VIEW_TYPE_ARTICLE_HERO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO"
        private const val VIEW_TYPE_ARTICLE_HERO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED"
        private const val VIEW_TYPE_ARTICLE_JOIN_DISCUSSION = "NYPArticleFrame.VIEW_TYPE_ARTICLE_JOIN_DISCUSSION"
        private const val VIEW_TYPE_TRENDING_HERO = "NYPArticleFrame.VIEW_TYPE_TRENDING_HERO"
        private const val VIEW_TYPE_ARTICLE_VIDEO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_VIDEO"
        private const val VIEW_TYPE_ARTICLE_HERO2 = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO2"
        private const val VIEW_TYPE_ARTICLE_HEADLINE = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE"
        private const val VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE = "NYPArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE"
        private const val VIEW_TYPE_ARTICLE_CARD = "NYPArticleFrame.VIEW_TYPE_ARTICLE_CARD"
        private const val VIEW_TYPE_ARTICLE_HFS = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS"
        private const val VIEW_TYPE_ARTICLE_HFS_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HFS_GALLERY = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_GALLERY"
        private const val VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HFS_VIDEO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_VIDEO"
        private const val VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM"
        private const val VIEW_TYPE_PODCAST = "NYPArticleFrame.VIEW_TYPE_PODCAST"
        private const val VIEW_TYPE_ARTICLE_HEADLINE_GALLERY = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE_GALLERY"
        private const val VIEW_TYPE_JWP_VIDEO = "NYPArticleFrame.VIEW_TYPE_JWP_VIDEO"

        private const val VIEW_TYPE_ARTICLE_RELATED = "NYPArticleFrame.VIEW_TYPE_ARTICLE_RELATED"
        private const val VIEW_TYPE_ARTICLE_RELATED_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_RELATED_PREMIUM"

        private const val VIEW_TYPE_ARTICLE_NEWS = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS"
        private const val VIEW_TYPE_ARTICLE_NEWS_HERO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_HERO"
        private const val VIEW_TYPE_ARTICLE_NEWS_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM"

        private const val VIEW_TYPE_ARTICLE_NEWS_VIDEO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_VIDEO"
        private const val VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM"

        private const val VIEW_TYPE_ARTICLE_EXPLORE_MORE = "NYPArticleFrame.VIEW_TYPE_ARTICLE_EXPLORE_MORE"

        /**
         * Bundle key under which the container's nypVendorExtensions reach the article screen;
         * both the tap handler and the join-discussion click use it.
         */
        private const val ARTICLE_THEATER_VENDOR_EXTENSIONS = "ArticleTheaterActivity.vendorExtensions"

        /**
         * Returned by ViewHolderFactory.getViewTypes. A new key belongs here as well as in
         * getViewType, getLayout and makeViewHolder.
         */
        private val VIEW_TYPES = arrayOf(
            VIEW_TYPE_ARTICLE_CAST_BIO,
            VIEW_TYPE_ARTICLE_VIDEO,
            VIEW_TYPE_ARTICLE_HEADLINE,
            VIEW_TYPE_TRENDING_HERO,
            VIEW_TYPE_PODCAST,
            VIEW_TYPE_ARTICLE,
            VIEW_TYPE_ARTICLE_HERO,
            VIEW_TYPE_ARTICLE_HERO2,
            VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE,
            VIEW_TYPE_ARTICLE_CARD,
            VIEW_TYPE_NOT_FOUND_ARTICLE,
            VIEW_TYPE_ARTICLE_HERO_PREMIUM,
            VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM,
            VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM,
            VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM,
            VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM,
            VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM,
            VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED,
            VIEW_TYPE_ARTICLE_JOIN_DISCUSSION,
            VIEW_TYPE_ARTICLE_HFS,
            VIEW_TYPE_ARTICLE_RELATED,
            VIEW_TYPE_ARTICLE_NEWS,
            VIEW_TYPE_ARTICLE_NEWS_HERO,
            VIEW_TYPE_ARTICLE_HFS_GALLERY,
            VIEW_TYPE_ARTICLE_HFS_VIDEO,
            VIEW_TYPE_ARTICLE_NEWS_VIDEO,
            VIEW_TYPE_ARTICLE_HEADLINE_GALLERY,
            VIEW_TYPE_ARTICLE_NEWS_PREMIUM,
            VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM,
            VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM,
            VIEW_TYPE_ARTICLE_RELATED_PREMIUM,
            VIEW_TYPE_ARTICLE_HFS_PREMIUM,
            VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM,
            VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM,
            VIEW_TYPE_ARTICLE_EXPLORE_MORE,
            VIEW_TYPE_JWP_VIDEO
        )
    }

    /**
     * A null style returns the not-found key at once through the elvis return. For hero styles
     * isPremiumGrid is checked before isPremiumContent, so "hero" with both flags true gives
     * HERO_GRID_PREMIUM, with only isPremiumContent gives HERO_PREMIUM, and with neither gives the
     * plain hero key. Matching is exact and case-sensitive, so "Hero" falls to else and gets
     * VIEW_TYPE_ARTICLE. Non-premium "nyp-headline" also gets VIEW_TYPE_ARTICLE, while
     * "nyp-headline-video" gets the headline key, which builds a VideoVideoHolder.
     */
    override fun getViewType(): String {
        return when (params.style ?: return VIEW_TYPE_NOT_FOUND_ARTICLE) {
            "cast" -> VIEW_TYPE_ARTICLE_CAST_BIO
            "nyp-hero", "hero" -> if (params.isPremiumGrid) VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM else if (params.isPremiumContent) VIEW_TYPE_ARTICLE_HERO_PREMIUM else VIEW_TYPE_ARTICLE_HERO
            "nyp-hero-video", "nyp-hero-video-ps", "nyp-normal-video", "nyp-normal-video-ps" -> if (params.isPremiumGrid) VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM else if (params.isPremiumContent) VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM else VIEW_TYPE_ARTICLE_VIDEO
            "nyp-headline" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM else VIEW_TYPE_ARTICLE
            "nyp-headline-video", "nyp-headline-video-ps" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM else VIEW_TYPE_ARTICLE_HEADLINE
            "nyp-trending-hero" -> VIEW_TYPE_TRENDING_HERO
            "nyp-premium-most-commented" -> VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED
            "nyp-hero-join-discussion" -> VIEW_TYPE_ARTICLE_JOIN_DISCUSSION
            "hfs" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_HFS_PREMIUM else VIEW_TYPE_ARTICLE_HFS
            "related" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_RELATED_PREMIUM else VIEW_TYPE_ARTICLE_RELATED
            "news" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_NEWS_PREMIUM else VIEW_TYPE_ARTICLE_NEWS
            "news-hero" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM else VIEW_TYPE_ARTICLE_NEWS_HERO
            "hfs-gallery" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM else VIEW_TYPE_ARTICLE_HFS_GALLERY
            "hfs-video", "hfs-video-ps" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM else VIEW_TYPE_ARTICLE_HFS_VIDEO
            "news-video", "news-video-ps" -> if (params.isPremiumContent) VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM else VIEW_TYPE_ARTICLE_NEWS_VIDEO
            "nyp-headline-gallery" -> VIEW_TYPE_ARTICLE_HEADLINE_GALLERY
            "nyp-explore-more" -> VIEW_TYPE_ARTICLE_EXPLORE_MORE
            "jwp-video" -> VIEW_TYPE_JWP_VIDEO
            else -> VIEW_TYPE_ARTICLE
        }
    }

    /**
     * Shared holder for the article layouts. Views are looked up once at construction, with
     * nullable types where a layout may lack them, and an absent view is skipped.
     * _isPremiumContent is fixed by the factory and decides whether the lock and the login-event
     * subscription are used.
     */
    open class ViewHolder(view: View, isPremiumContent: Boolean = false) :
        FrameViewHolderRegistry.FrameViewHolder<NYPArticleFrame>(view) {
        private var _isPremiumContent = isPremiumContent
        private val headlineView = itemView.findViewById<TextView>(R.id.headline_text_view)
        private val tagContainer = itemView.findViewById<TagsFlexLayout>(R.id.tag_flex_layout)
        private val dateView = itemView.findViewById<TextView>(R.id.date_text_view)
        private val thumbnailContainer = itemView.findViewById<RelativeLayout?>(R.id.article_frame_thumbnail_container)
        /**
         * Open so that a subclass can look the lock up on each access instead.
         */
        protected open val premiumContentLock = itemView.findViewById<View?>(R.id.premium_content_lock)
        protected val videoIcon = itemView.findViewById<ImageView?>(R.id.image_video_icon)
        protected val imageView = itemView.findViewById<ImageView?>(R.id.article_frame_thumbnail)

        private var videoImageView: ImageView? = null

        /**
         * Inline player created by bindVideo. It is released before a new one is made, and its
         * resources are freed on unbind, on destroy and in restoreMP4RelatedViews.
         */
        private var videoPlayer: MP4VideoPlayerView? = null

        /**
         * Read through the injected holder, so the inject call in init must have run before either
         * getter is used.
         */
        protected val jwplayerModelTransform: JwplayerModelTransform
            get() = injected.jwplayerModelTransform

        protected val jwplayerIntentHelper: JwplayerIntentHelper
            get() = injected.jwplayerIntentHelper

        /**
         * True when the comments user status reports a valid member. This drives the lock and
         * decides whether join-discussion also opens comments.
         */
        protected fun isValidMember(): Boolean {
            return OWUserStatusHelper.getUserStatus().isValidMember
        }


        /**
         * Must stay declared before the init block below. Kotlin runs property initializers and
         * init blocks in source order, so an init placed above this line would call inject on a
         * null field.
         */
        private val injected = JWPlayerInjected()

        /**
         * Requires the application's jwplayerSubcomponent to be an NYPJwplayerSubcomponent;
         * otherwise the cast throws when the holder is created.
         */
        init {
            ((itemView.context.applicationContext as NYPostApp).jwplayerSubcomponent() as NYPJwplayerSubcomponent)
                .inject(injected)
        }

        /**
         * Title passed to the article screen on tap. It is an empty string when the frame or its
         * container info has none, and ExploreMoreVH replaces it.
         */
        protected open val screenTitle: String
            get() = frame?.containerInfo?.title ?: ""

        /**
         * A load starts only when the frame, its imageLoader, the imageView and the image are all
         * present, and the request is handed to addImageRequest. The container shows only when the
         * layout has an imageView and image is non-null, so a null image hides the whole thumbnail
         * area.
         */
        private fun loadThumbnail(image: Image?) {
            frame?.let { frame ->
                frame.imageLoader?.let { loader ->
                    imageView?.let { iv ->
                        image?.let {
                            addImageRequest(loader.loadInto(image, iv))
                        }
                    }
                }
            }
            thumbnailContainer?.visibleOrGone(imageView?.takeIf { image != null } != null)
        }

        /**
         * For premium holders, shows the lock exactly when the user is not a valid member. For
         * other holders the expression is null and nothing changes. It is called from bind, from
         * onAppear and on login, register or logout events.
         */
        open fun updateLockStatus() {
            (if (_isPremiumContent) premiumContentLock else null)?.visibleOrGone(!isValidMember())
        }


        // JW Player videos open the player directly; other articles are routed to the article screen
        private val itemClickBlock: () -> Any? = {
            getArticleTapEvent()?.let { frame?.eventBus?.send(it) }
            getFeaturedArticleEvent()?.let { frame?.eventBus?.send(it) }
            if (getJwplayerVideoIntent() != null) {
                // This second call builds the intent anew; the check above only chooses the
                // branch. The block's value is not read by setupItemClick.
                getJwplayerVideoIntent()?.let {
                    itemView.context.startActivity(it)
                    true
                }
            } else {
                // Navigation happens only when articleId is non-blank. A blank id still sends the
                // events built above, while a null id sends neither and also skips navigation. The
                // theater id is a non-blank params.theaterId, else the container id, else an empty
                // string, and empty screen ids are removed before routing. Extras are attached
                // only when containerInfo is an NYPContainerInfo with vendor extensions.
                frame?.let { frame ->
                    frame.params.articleId.takeIf { it?.isNotBlank() == true }?.let { articleId ->
                        frame.router.goToScreen(
                            context = itemView.context,
                            screenIds = frame.container?.screenIds?.filter {
                                it.isNotEmpty()
                            } ?: emptyList(),
                            colorStyles = frame.colorStyles,
                            screenId = articleId,
                            theaterId = frame?.params?.theaterId?.takeIf { it.isNotBlank() }
                                ?: frame.containerInfo?.id ?: "",
                            title = screenTitle,
                            type = "article",
                            extras = frame.containerInfo?.let { it as? NYPContainerInfo }
                                ?.nypVendorExtensions?.let {
                                    bundleOf(ARTICLE_THEATER_VENDOR_EXTENSIONS to it)
                                }

                        )
                    }
                }

            }
        }

        /**
         * Returns null when there is no frame or no jwplayerVideo. Otherwise it builds a player
         * config from the videos and ads, with true as the third argument, and asks the helper for
         * an intent, which may itself be null. The return inside let is a non-local return from
         * this function.
         */
        protected fun getJwplayerVideoIntent(): Intent? {
            frame?.let { frame ->
                frame.params.jwplayerVideo?.let { unifedModel ->
                    val config = jwplayerModelTransform.toPlayerConfig(
                        unifedModel.videos,
                        unifedModel.ads,
                        true
                    )
                    return jwplayerIntentHelper.createJwplayerIntent(config, unifedModel)
                        ?.also {
                            // Every intent built here carries from_related_video set to true,
                            // whatever the frame's style.
                            it.putExtra("from_related_video", true)
                        }
                }
            }
            return null
        }

        /**
         * Builds the analytics tap event, or null when articleId is null. The message compares
         * style to "nyp-hero" exactly and with case, so every other style, "nyp-hero-video"
         * included, gets the list message. The attached ContainerInfo carries type "Article", the
         * article id and the parent container id (empty if none), plus the title, the label and
         * the parent's title as domain.
         */
        private fun getArticleTapEvent(): ArticleTapEvent? {
            return frame?.let { frame ->
                frame.params.articleId?.let { id ->
                    ArticleTapEvent(
                        if ("nyp-hero" == frame.params.style) "NYPArticleFrame selected from features"
                        else "NYPArticleFrame Selected from List"
                    ).also { event ->
                        val containerInfo = ContainerInfo(
                            "Article",
                            id,
                            frame?.containerInfo?.id ?: ""
                        )
                        containerInfo.title = frame.params.title?.text
                        containerInfo.label = frame.params.label?.text
                        containerInfo.domain = frame.containerInfo?.title

                        event.containerInfo = containerInfo
                        event.setArticleIndex(frame.params.analyticIndex)
                    }

                }
            }
        }

        /**
         * Unlike the tap event, this match ignores case and also accepts "nyp-hero-video". Style
         * "NYP-HERO" therefore yields a featured event but the tap event's list message. A null
         * style equals neither string and yields null, as does a null articleId.
         */
        private fun getFeaturedArticleEvent(): FeaturedArticleEvent? {
            return frame?.let { frame ->
                frame.params.articleId?.let { id ->
                    when {
                        !frame.params.style.equals("nyp-hero", true)
                                && !frame.params.style.equals("nyp-hero-video", true) -> null
                        else -> FeaturedArticleEvent(id)
                    }

                }
            }
        }

        /**
         * Open hook for the tap behaviour. Both the item click and the inline player's click call
         * through it, so an override covers both.
         */
        open fun getItemClickBlock(): () -> Any? = itemClickBlock

        /**
         * Wires the view only when params.isClickable is true. Context-click is enabled only on
         * Marshmallow or newer, where View.setContextClickable exists.
         */
        private fun setupItemClick() {
            itemView.takeIf {
                frame?.params?.isClickable == true
            }?.apply {
                isClickable = true
                isLongClickable = true

                frame?.let {
                    if (it.versionChecker.isMarshmallowOrNewer()) {
                        isContextClickable = true
                    }
                }
                onDebouncedClick {
                    getItemClickBlock()()
                }
            }
        }

        /**
         * Releases any player left from an earlier bind. A new player is built only when the
         * video, its thumbnail, its url and the imageView are all present; otherwise videoPlayer
         * stays null. The player is attached beside imageView with the same click block, the
         * thumbnail is loaded into imageView, and the video is then loaded against that view.
         */
        private fun bindVideo() {
            videoPlayer?.release()
            videoPlayer = null

            frame?.let { frame ->
                frame.params.video?.let { video ->
                    video.thumbnail?.let { thumbnailImageUrl ->
                        video.url?.let { videoSource ->
                            imageView?.let { imageView ->
                                videoImageView?.run {
                                    visibility = View.GONE
                                }
                                videoPlayer = setMP4PlayerAsSibling(imageView) { getItemClickBlock()() }

                                addImageRequest(
                                    frame.imageLoader.loadInto(thumbnailImageUrl, imageView)
                                )

                                videoPlayer?.loadVideo(videoSource, imageView)
                            }
                        }
                    }
                }
            }
        }

        /**
         * super.bind runs first because the helpers read the holder's frame property, not this
         * parameter. The lock is hidden on every bind and shown again only by updateLockStatus for
         * premium holders, so a reused view does not keep an old lock.
         */
        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)

            premiumContentLock?.visibleOrGone(
                false
            )
            setupItemClick()

            val params = frame.params

            // Without video, this undoes what an earlier video bind changed on the image and shows
            // the static thumbnail. With video, bindVideo loads the thumbnail instead.
            if (params.video == null) {
                restoreMP4RelatedViews()
                loadThumbnail(params.image)
            } else {
                bindVideo()
            }

            // The date is rebuilt as a new Text whose text is the getTimeAgo form of the stored
            // value.
            var date: Text? = null

            params.date?.let {
                date = Text(it)
                date?.text = it.text.getTimeAgo()
            }

            // Tag padding is the inset of the tag text style when that style is a FrameTextStyle,
            // and null otherwise.
            params.tagContainerParam?.let { param ->
                param.padding =
                    (frame.textStyles[param.textStyleID] as? FrameTextStyle)?.textInset
                tagContainer?.bindTagContainer(param, frame.colorStyles)
            }

            tagContainer?.visibleOrGone(
                params.tagContainerParam != null
            )
            // Keys are nullable views, so if both views are missing they merge into one null key,
            // which is skipped anyway. Each view's visibility follows isNotNullOrEmpty of its
            // data, even when the data is null and nothing was bound.
            mapOf(
                dateView to date,
                headlineView to params.title,

                ).forEach { (dest, data) ->
                data?.let {
                    dest?.let {
                        bindTextView(it, data)
                    }
                }
                dest?.visibleOrGone((data).isNotNullOrEmpty())
            }

            if (_isPremiumContent) {
                updateLockStatus()
            }

            (if (_isPremiumContent) frame.eventBus.observable() else null)
                ?.subscribe {
                    // Only these three comment-account events refresh the lock; other bus events
                    // are ignored. Non-premium holders never subscribe, because the observable
                    // expression above is null for them.
                    if (it is OWLoginEvent || it is OWRegisterEvent || it is OWLogoutEvent) {
                        updateLockStatus()
                    }
                }
                ?.run {
                    disposable.add(this)
                }

            checkReadState()
        }

        /**
         * Frees the player's resources but keeps the reference; the next bind either releases and
         * replaces the player or sets it to null.
         */
        override fun unbind() {
            super.unbind()
            videoPlayer?.releaseVideoResources()
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * Re-checks membership each time the tile appears, so the lock follows a status change
         * made elsewhere. For non-premium holders this check does nothing.
         */
        override fun onAppear() {
            super.onAppear()

            updateLockStatus()
            checkReadState()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            videoPlayer?.releaseVideoResources()
        }

        /**
         * Restores imageView to visible, fully opaque and zero elevation, and shows videoImageView
         * again, then frees and drops any player. The Runnable runs synchronously on the calling
         * thread.
         */
        private fun restoreMP4RelatedViews() {
            Runnable {
                imageView?.visibility = View.VISIBLE
                imageView?.alpha = 1f
                imageView?.elevation = 0f

                videoImageView?.visibility = View.VISIBLE
            }.run()
            videoPlayer?.releaseVideoResources()
            videoPlayer = null
        }


        /**
         * Marks each Text as not selectable before the base binding, for every text bound through
         * this holder and its subclasses. The change is made on the Text object that is passed in.
         */
        override fun bindTextView(textView: TextView, text: Text) {
            text.selectable = false
            super.bindTextView(textView, text)
        }

        private fun checkReadState() {
        }

    }

    /**
     * Adds the excerpt, an optional badge icon and the large webwood text to the base binding.
     * Subclasses choose the badge through iconVisible and iconRes; this class keeps the icon
     * hidden.
     */
    open class HFSViewHolder(view: View, isPremiumContent: Boolean = false) :
        ViewHolder(view, isPremiumContent) {

        open val iconVisible: Boolean = false
        open val iconRes: Int? = null

        private val webwoodTv = itemView.findViewById<TextView?>(R.id.webwood_text_view)
        private val excerptTv = itemView.findViewById<TextView>(R.id.excerpt_text_view)


        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)

            val params = frame.params

            // Uses the same nullable-key pattern as the base bind, and the excerpt's visibility
            // follows isNotNullOrEmpty of summary.
            mapOf(excerptTv to params.summary).forEach { (dest, data) ->
                data?.let {
                    dest?.let {
                        bindTextView(it, data)
                    }
                }
                dest?.visibleOrGone((data).isNotNullOrEmpty())
            }

            // iconRes is applied only when non-null, so a holder without a resource keeps whatever
            // image the view already had.
            videoIcon?.let { icon ->
                icon.visibleOrGone(iconVisible)
                iconRes?.let {
                    icon.setImageResource(it)
                }
            }

            // Visibility is set before the early return. A missing webwood hides the view, and a
            // layout without the view skips the rest.
            webwoodTv?.visibleOrGone(frame.params.webwood != null)
            val webwoodTv = this.webwoodTv ?: return
            // Auto-size is switched off and the size reset to 40dp first, so a reused view starts
            // from a known size before uniform auto-size is applied again.
            frame.params.webwood?.let { webwood ->
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    webwoodTv,
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                )
                webwoodTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
                webwoodTv.text = webwood.text
                colorStyleHelper.obtainColor(webwood.textStyle?.textColorID, colorStyles)?.let {
                    webwoodTv.setTextColor(it)
                }

                colorStyleHelper.obtainColor(webwood.textStyle?.backgroundColorID, colorStyles)?.let {
                    webwoodTv.setBackgroundColor(it)
                }

                // Inset values are in dp and converted to pixels. With no inset the padding is
                // reset to zero, so a reused view drops padding from an earlier bind.
                webwood.textInset?.let { padding ->
                    webwoodTv.setPadding(
                        padding.left.run(itemView.context::dpToPx),
                        padding.top.run(itemView.context::dpToPx),
                        padding.right.run(itemView.context::dpToPx),
                        padding.bottom.run(itemView.context::dpToPx)
                    )
                } ?: webwoodTv.setPadding(0, 0, 0, 0)

                // Uniform auto-size fits text to the view's bounds, so it is applied now only when
                // the view is laid out and no layout is pending; otherwise it waits for the next
                // layout pass. Sizes run from 8sp to the style's fontSize, or 50sp when none is
                // set, in 1sp steps.
                if (webwoodTv.isLaidOut && !webwoodTv.isLayoutRequested) {
                    val minSize = 8
                    val stepGranularity = 1
                    val unit = TypedValue.COMPLEX_UNIT_SP
                    val maxSize = webwood.textStyle?.fontSize ?: 50
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        webwoodTv,
                        minSize, maxSize, stepGranularity,
                        unit
                    )
                } else {
                    // The listener removes itself on its first call, so the configuration is
                    // applied once for this bind and not on every later layout.
                    webwoodTv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v?.also {
                                it.removeOnLayoutChangeListener(this)
                            }
                            val minSize = 8
                            val stepGranularity = 1
                            val unit = TypedValue.COMPLEX_UNIT_SP
                            val maxSize = webwood.textStyle?.fontSize ?: 50
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                webwoodTv,
                                minSize, maxSize, stepGranularity,
                                unit
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Shows a play badge. The -ps resource is chosen when the style contains "-ps" anywhere, so
     * "hfs-video-ps" gets ic_play_arrow_ps while "hfs-video" or a null style gets ic_play_arrow.
     * The getter reads the bound frame on each access.
     */
    class HFSVideoViewHolder(view: View, isPremiumContent: Boolean = false) :
        HFSViewHolder(view, isPremiumContent) {
        override val iconVisible: Boolean = true
        override val iconRes: Int?
            get() = when (frame?.params?.style?.contains("-ps")) {
                true -> R.drawable.ic_play_arrow_ps
                else ->R.drawable.ic_play_arrow
            }
    }

    /**
     * Same "-ps" rule as the video holder, but with the photos badge.
     */
    class HFSGalleryViewHolder(view: View, isPremiumContent: Boolean = false) :
        HFSViewHolder(view, isPremiumContent) {
        override val iconVisible: Boolean = true
        override val iconRes: Int?
            get() = when (frame?.params?.style?.contains("-ps")) {
                true -> R.drawable.ic_photos_badge_ps
                else ->R.drawable.ic_photos_badge
            }
    }

    /**
     * Its thumbContainer uses the same view id as the base's thumbnail container. Because it is
     * set after super.bind, the container here shows whenever image.url is non-null, which
     * replaces the base's rule.
     */
    open class NewsViewHolder(itemView: View, isPremiumContent: Boolean = false) :
        ViewHolder(itemView, isPremiumContent) {

        open val videoIconVisible: Boolean = false
        private val summaryTv = itemView.findViewById<TextView>(R.id.summary_text_view)
        private val thumbContainer =
            itemView.findViewById<View?>(R.id.article_frame_thumbnail_container)

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            val params = frame.params

            summaryTv?.let { textView ->
                params.summary?.let { value ->
                    bindTextView(textView, value)
                }
            }

            summaryTv?.visibleOrGone((params.summary).isNotNullOrEmpty())

            thumbContainer?.let { container ->
                container.visibleOrGone(frame.params.image?.url != null)
            }

            // The resource is always set, but the icon shows only when videoIconVisible is true,
            // as it is in NewsVideoVH.
            videoIcon?.setImageResource(getIconRes())
            videoIcon?.visibleOrGone(videoIconVisible)
        }

        private fun getIconRes(): Int {
            return when (frame?.params?.style?.contains("-ps")) {
                true -> R.drawable.ic_play_arrow_ps
                else ->R.drawable.ic_play_arrow
            }
        }
    }

    class NewsVideoVH(itemView: View, isPremiumContent: Boolean = false) :
        NewsViewHolder(itemView, isPremiumContent) {
        override val videoIconVisible: Boolean = true
    }

    /**
     * Always shows the play icon, even when there is no image, and uses the -ps resource when the
     * style contains "-ps".
     */
    open class VideoVideoHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            videoIcon?.setImageResource(getIconRes())
            videoIcon?.visibleOrGone(true)
        }

        private fun getIconRes() = when (frame?.params?.style?.contains("-ps")) {
            true -> R.drawable.ic_play_arrow_ps
            else -> R.drawable.ic_play_arrow
        }
    }

    /**
     * Binds exactly like VideoVideoHolder; the factory gives it the hfs layout.
     */
    class JWPVideoViewHolder(itemView: View) : VideoVideoHolder(itemView)

    /**
     * Always shows the photos badge, using the -ps version when the style contains "-ps".
     */
    class HeadlineGalleryHolder(itemView: View) : ViewHolder(itemView) {


        private fun getIconRes() = when (frame?.params?.style?.contains("-ps")) {
            true -> R.drawable.ic_photos_badge_ps
            else -> R.drawable.ic_photos_badge
        }

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)

            videoIcon?.visibleOrGone(true)
            videoIcon?.setImageResource(getIconRes())
        }
    }

    /**
     * Always treated as premium, so the lock and the login-event subscription apply. Its lock is
     * found by id on each access rather than once.
     */
    class JoinTheDiscussionVH(itemView: View) : ViewHolder(itemView, true) {
        override val premiumContentLock: View?
            get() = itemView.findViewById(R.id.premium_content_lock)
        private val commentsCountTv = itemView.findViewById<TextView>(R.id.comment_count_tv)
        private val joinDiscussionTv = itemView.findViewById<TextView>(R.id.join_discussion_tv)
        private val joinDiscussionContainer =
            itemView.findViewById<View?>(R.id.join_discussion_container)

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            val params = frame.params
            // Only the comment count is bound here, and its visibility is left unchanged.
            mapOf(commentsCountTv to params.commentsCount).forEach { (tv, text) ->
                tv?.let { destView ->
                    text?.let { destText ->
                        bindTextView(destView, destText)
                    }
                }
            }

            frame.typefaceUtil
                .applyTypefaceToTextView(
                    joinDiscussionTv,
                    frame.typefaceUtil.typefaceNames.toolBarTitle
                )
            // The article screen intent is built in every case. For a valid member, once the
            // helper supplies the comments intent, both start as one stack with comments on top,
            // so Back returns to the article. Other users get only the article. A missing id or
            // share URL becomes an empty string.
            joinDiscussionContainer?.onDebouncedClick {
                val screenTitle = frame.containerInfo?.title
                val articleId = frame.params.articleId
                val intent = frame.nypIntentHelper
                    .createScreenIntent(
                        "article",
                        frame.container?.screenIds ?: emptyList(),
                        frame.colorStyles,
                        frame.params.articleId ?: "",
                        frame.containerInfo?.id,
                        screenTitle,
                        frame.containerInfo?.let { it as? NYPContainerInfo }
                            ?.nypVendorExtensions?.let {
                                bundleOf(ARTICLE_THEATER_VENDOR_EXTENSIONS to it)
                            }
                    )
                if (isValidMember()) {
                    frame.nypIntentHelper.getOWCommentsActivityIntent(
                        articleId ?: "",
                        frame.containerInfo?.shareUrl ?: "",
                        { commentsIntent ->
                            itemView.context.startActivities(arrayOf(intent, commentsIntent))
                        },
                        frame.uiModeHelper.isDarkModeOn()
                    )
                } else {
                    itemView.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Lays the byline, the date and the comment count out as AsyncTextViews in one or two flex
     * lines. With isHero all three go on line1 with separators; otherwise the byline is on line1
     * and the date and count are on line2. isVideo controls the play icon.
     */
    class PremiumContentViewHolder(
        itemView: View,
        private val isVideo: Boolean = false,
        private val isHero: Boolean = false
    ) : ViewHolder(itemView, true) {

        override val premiumContentLock: View?
            get() = itemView.findViewById(R.id.premium_content_lock)
        private val line1Container: FlexboxLayout? = itemView.findViewById(R.id.line1_container)
        private val line2Container: FlexboxLayout? = itemView.findViewById(R.id.line2_container)

        /**
         * Built from the bound frame on each access, so a recycled holder shows the current
         * frame's pieces. In the hero layout the separator is added only when a date or comment
         * count follows on the same line.
         */
        private val authorText: Text?
            get() = frame?.params?.byline?.run {
                Text(this).apply {
                    // With a byline "A", a date and a count, the hero line reads "A  |  ", then
                    // the converted date followed by "  |  ", then the count with its leading
                    // space.
                    if (isHero && (dateText != null || commentsCountText != null)) {
                        text += "  |  "
                    }
                    textInset?.right = 0
                }
            }

        /**
         * Rebuilt on each access from the stored date converted by getTimeAgo, with a separator
         * only when a comment count exists. The right inset is set to 0, and in the hero layout
         * the left inset becomes 8 to space it from the piece before it.
         */
        private val dateText: Text?
            get() = frame?.params?.date?.run {
                Text(this).apply {
                    text = text.getTimeAgo()
                    if (commentsCountText != null) {
                        text += "  |  "
                    }
                    textInset?.run {
                        right = 0
                        if (isHero) left = 8
                    }
                }
            }

        /**
         * The count gets one leading space, so "12" becomes " 12"; its insets follow the same rule
         * as the date.
         */
        private val commentsCountText: Text?
            get() = frame?.params?.commentsCount?.run {
                Text(this).apply {
                    text = " $text"
                    textInset?.run {
                        right = 0
                        if (isHero) left = 8
                    }
                }
            }

        /**
         * In the hero layout only the byline decides line1's visibility, so with no byline line1
         * is gone even when date or count views were added to it. line2 is never shown in that
         * layout.
         */
        private val line1ContainerShouldVisible
            get() = when (isHero) {
                true -> authorText != null
                false -> authorText != null || dateText != null || commentsCountText != null
            }

        private val line2ContainerShouldVisible
            get() = when (isHero) {
                true -> false
                false -> dateText != null || commentsCountText != null
            }

        private val imageShouldVisible
            get() = frame?.params?.image != null

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)

            // Both lines are reset on each bind to a wrapping row capped at two lines, so pieces
            // that do not fit move to a new row instead of scrolling.
            listOfNotNull(line1Container, line2Container).forEach {
                it.flexDirection = FlexDirection.ROW
                it.flexWrap = FlexWrap.WRAP
                it.alignContent = AlignContent.FLEX_START
                it.alignItems = AlignItems.FLEX_START
                it.isHorizontalScrollBarEnabled = false
                it.isVerticalScrollBarEnabled = false
                it.maxLine = 2
            }

            // The image shows whenever an image exists; the play icon also needs isVideo.
            imageView?.visibleOrGone(imageShouldVisible)
            videoIcon?.setImageResource(getIconRes())
            videoIcon?.visibleOrGone(imageShouldVisible && isVideo)

            // A view is created only for a piece that exists. The views are added below and
            // removed in unbind, so repeated binds do not stack children.
            val authorTextView = authorText?.let { getAsyncTextView() }

            val dateTextView = dateText?.let { getAsyncTextView() }

            val commentsCountTextView = commentsCountText?.let {
                getAsyncTextView().apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            ctx,
                            R.drawable.comments_river_tile_icon
                        ),
                        null,
                        null,
                        null
                    )
                }
            }

            authorTextView?.let { line1Container?.addView(it) }

            // In the hero layout date and comments share the first line with the author
            (if (isHero) line1Container else line2Container)?.let { container ->
                dateTextView?.let { container.addView(it) }
                commentsCountTextView?.let { container.addView(it) }
            }

            line1Container?.visibility = if (line1ContainerShouldVisible) View.VISIBLE else View.GONE
            line2Container?.visibility = if (line2ContainerShouldVisible) View.VISIBLE else View.GONE

            // Each getter runs again here and builds fresh Text objects for bindTextView. Null
            // keys may merge into one entry but are skipped.
            mapOf(
                authorTextView to authorText,
                dateTextView to dateText,
                commentsCountTextView to commentsCountText
            ).forEach { (tv, text) ->
                tv?.let { destView ->
                    text?.let { destText ->
                        bindTextView(destView, destText)
                    }
                }
            }
        }

        /**
         * Removes the AsyncTextViews added in bind; removeAllViewsInLayout does this without
         * requesting a layout pass.
         */
        override fun unbind() {
            super.unbind()
            line1Container?.removeAllViewsInLayout()
            line2Container?.removeAllViewsInLayout()
        }

        private val ctx
            get() = itemView.context

        private fun getIconRes() = when (frame?.params?.style?.contains("-ps")) {
            true -> R.drawable.ic_play_arrow_ps
            else -> R.drawable.ic_play_arrow
        }

        /**
         * flexShrink 0 keeps each piece at full width, so the flex line wraps it to the next row
         * instead of squeezing it.
         */
        private fun getAsyncTextView() = AsyncTextView(ctx).apply {
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                flexShrink = 0f
            }
        }

        companion object
    }

    /**
     * Adds the excerpt from summary, whose visibility follows isNotNullOrEmpty.
     */
    class NewsHeroViewHolder(itemView: View, isPremiumContent: Boolean = false) :
        ViewHolder(itemView, isPremiumContent) {

        private val excerptTv = itemView.findViewById<TextView?>(R.id.excerpt_text_view)


        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            val params = frame.params

            excerptTv?.let { textView ->
                params.summary?.let { value ->
                    bindTextView(textView, value)
                }
            }

            excerptTv?.visibleOrGone((params.summary).isNotNullOrEmpty())
        }
    }

    class RelatedArticleVH(itemView: View, isPremiumContent: Boolean = false) :
        ViewHolder(itemView, isPremiumContent) {

        /**
         * The cast fails at construction if the layout's caret is missing or is not an
         * AppCompatImageView.
         */
        private val caretView =
            itemView.findViewById<View>(R.id.caret) as AppCompatImageView

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            // Top padding is the title's top inset plus 3, in dp. An inset of 5 gives 8dp
            // converted to pixels, and no inset gives 3dp.
            val paddingTop = frame.params.title?.textInset?.top ?: 0
            val  caretPadding = paddingTop + 3
            caretView.setPadding(0, itemView.context.dpToPx(caretPadding), 0, 0)
        }
    }

    /**
     * Opens articles with an empty screen title instead of the container's title.
     */
    class ExploreMoreVH(itemView: View) : ViewHolder(itemView) {
        override val screenTitle: String = ""
    }

    /**
     * label fills the name and title fills the role. Text is copied straight into the views
     * without bindTextView, and a null value leaves that view's previous text unchanged.
     */
    class CastBioViewHolder(itemView: View) : ViewHolder(itemView) {
        private val nameView = itemView.findViewById<TextView>(R.id.cast_bio_frame_name)
        private val roleView = itemView.findViewById<TextView>(R.id.cast_bio_frame_role)

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            listOf(
                frame.params.label to nameView,
                frame.params.title to roleView

            ).forEach {
                it.first?.run {
                    it.second?.text = text
                }
            }
        }
    }

    /**
     * Target of the jwplayer subcomponent's inject call. Each ViewHolder creates its own instance
     * and reads both fields through getters.
     */
    class JWPlayerInjected {
        @set:Inject
        lateinit var jwplayerModelTransform: JwplayerModelTransform

        @set:Inject
        lateinit var jwplayerIntentHelper: JwplayerIntentHelper
    }


    /**
     * Creates NYPArticleFrame for frames with type key "article", using NYPArticleFrameParams as
     * the params class.
     */
    class Factory : FrameFactory<NYPArticleFrameParams> {
        override fun typeKey() = "article"

        override fun make(
            context: Context,
            params: NYPArticleFrameParams
        ) = NYPArticleFrame(context, params)

        override fun paramClass() = NYPArticleFrameParams::class.java
    }


    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        /**
         * Inflates the layout that getLayout picks for the key, then chooses the holder class; one
         * class may be paired with several layouts and premium flags. HERO_VIDEO_PREMIUM builds
         * PremiumContentViewHolder with isVideo and isHero true, while HERO_VIDEO_GRID_PREMIUM
         * uses the same layout with isVideo only. Keys without a branch get a plain ViewHolder.
         */
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ) =
            viewTypeId?.run {
                val layoutRes = getLayout(this)
                val view = inflater.inflate(layoutRes, parent, false)
                when (this) {
                    VIEW_TYPE_JWP_VIDEO -> JWPVideoViewHolder(view)
                    VIEW_TYPE_ARTICLE_HFS_VIDEO -> HFSVideoViewHolder(view)
                    VIEW_TYPE_ARTICLE_HFS_GALLERY -> HFSGalleryViewHolder(view)
                    VIEW_TYPE_ARTICLE_HFS -> HFSViewHolder(view)
                    VIEW_TYPE_ARTICLE_HFS_PREMIUM -> HFSViewHolder(view, true)
                    VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM -> HFSGalleryViewHolder(view, true)
                    VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM -> HFSVideoViewHolder(view, true)
                    VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM -> NewsHeroViewHolder(view, true)
                    VIEW_TYPE_ARTICLE_NEWS_VIDEO -> NewsVideoVH(view)
                    VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM -> NewsVideoVH(view, true)
                    VIEW_TYPE_ARTICLE_NEWS_PREMIUM -> NewsViewHolder(view, true)
                    VIEW_TYPE_ARTICLE_NEWS_HERO -> NewsHeroViewHolder(view)
                    VIEW_TYPE_ARTICLE_NEWS -> NewsViewHolder(view)
                    VIEW_TYPE_ARTICLE_CAST_BIO -> CastBioViewHolder(view)
                    VIEW_TYPE_ARTICLE_EXPLORE_MORE -> ExploreMoreVH(view)
                    VIEW_TYPE_ARTICLE_RELATED_PREMIUM -> RelatedArticleVH(view, true)
                    VIEW_TYPE_ARTICLE_RELATED -> RelatedArticleVH(view)
                    VIEW_TYPE_ARTICLE_JOIN_DISCUSSION -> JoinTheDiscussionVH(view)
                    // These two keys build PremiumContentViewHolder with isHero false, so their
                    // pieces use the two-line arrangement.
                    VIEW_TYPE_ARTICLE_HERO_PREMIUM, VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM -> PremiumContentViewHolder(
                        view
                    )
                    VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM -> PremiumContentViewHolder(
                        view,
                        true,
                        true
                    )
                    VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM, VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM -> PremiumContentViewHolder(view, true)
                    VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM, VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED -> PremiumContentViewHolder(
                        view
                    )
                    VIEW_TYPE_ARTICLE_VIDEO, VIEW_TYPE_ARTICLE_HEADLINE -> VideoVideoHolder(
                        view
                    )
                    VIEW_TYPE_ARTICLE_HEADLINE_GALLERY -> HeadlineGalleryHolder(view)
                    else -> ViewHolder(
                        view
                    )
                }
            } ?: ViewHolder(
                inflater.inflate(getLayout(VIEW_TYPE_NOT_FOUND_ARTICLE), parent, false)
            )

        override fun getViewTypes() = VIEW_TYPES

        /**
         * Several keys share a layout: the six hfs keys and the jwp video key use
         * article_frame_hfs, and both news video keys reuse the news layout. Keys without a
         * branch, such as VIEW_TYPE_ARTICLE or the headline key, get article_frame, and the
         * not-found key gets the empty layout.
         */
        @LayoutRes
        private fun getLayout(viewTypeId: String?) = when (viewTypeId) {
            VIEW_TYPE_ARTICLE_HERO, VIEW_TYPE_ARTICLE_VIDEO -> R.layout.article_frame_pri1
            VIEW_TYPE_ARTICLE_HERO2 -> R.layout.article_frame_pri2
            VIEW_TYPE_ARTICLE_HERO_PREMIUM, VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM,
            VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM, VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM -> R.layout.article_frame_hero_premium
            VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM, VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM -> R.layout.article_frame_premium
            VIEW_TYPE_TRENDING_HERO -> R.layout.article_frame_trending
            VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED -> R.layout.article_frame_premium_most_commented
            VIEW_TYPE_ARTICLE_JOIN_DISCUSSION -> R.layout.article_frame_hero_join_discussion
            VIEW_TYPE_ARTICLE_HFS, VIEW_TYPE_ARTICLE_HFS_PREMIUM,
            VIEW_TYPE_ARTICLE_HFS_GALLERY, VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM,
            VIEW_TYPE_ARTICLE_HFS_VIDEO, VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM -> R.layout.article_frame_hfs
            VIEW_TYPE_ARTICLE_NEWS, VIEW_TYPE_ARTICLE_NEWS_PREMIUM -> R.layout.article_frame_news
            VIEW_TYPE_ARTICLE_CAST_BIO -> R.layout.article_cast_bio
            VIEW_TYPE_ARTICLE_RELATED, VIEW_TYPE_ARTICLE_RELATED_PREMIUM -> R.layout.article_frame_related
            VIEW_TYPE_ARTICLE_EXPLORE_MORE -> R.layout.article_frame_explore_more
            VIEW_TYPE_ARTICLE_NEWS_VIDEO, VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM -> R.layout.article_frame_news
            VIEW_TYPE_ARTICLE_NEWS_HERO, VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM -> R.layout.article_frame_news_hero
            VIEW_TYPE_JWP_VIDEO -> R.layout.article_frame_hfs
            VIEW_TYPE_NOT_FOUND_ARTICLE -> R.layout.empty
            else -> R.layout.article_frame
        }
    }
}
