/*
 * Holds the shared base for article frames and the view holder that displays them. The frame gets
 * its config, bookmark, repository, scheduler and read-state dependencies injected when it is
 * built. On bind, the holder picks read or regular text styles, tints the icons, loads the image
 * and fills each optional view from the frame's params. It also sets up the share, open-article
 * and bookmark taps. Saved-article and read-article events later update the bookmark icon or
 * rebind the frame, and unbind releases the drawables and subscriptions.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.news.screens.SKAppConfig
import com.news.screens.events.Event
import com.news.screens.events.ReadArticleEvent
import com.news.screens.events.SavedArticleEvent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.NCImageView
import com.news.screens.util.Util
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.readstate.ReadStateStore
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.util.Utils
import timber.log.Timber
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Subclasses supply the concrete params type; every view holder below reads it only through the
 * ArticleFrameParams supertype.
 */
abstract class BaseArticleFrame<T: ArticleFrameParams> (
    context: Context, params: T
) : Frame<T>(context, params) {
    /**
     * These values are compared against params.style; in this file only STYLE_HERO is checked, to
     * choose the image size.
     */
    companion object {
        const val STYLE_HERO = "hero"
        const val STYLE_HERO_2 = "hero2"
        const val STYLE_CARD = "card"
        const val STYLE_CONTENT_TO_IMAGE = "contentToImage"
    }
    /**
     * Filled by the init block below, so its lateinit fields are ready before any method of a
     * constructed frame runs.
     */
    protected var articleFrameInjected: ArticleFrameInjected = ArticleFrameInjected()

    /**
     * The application context must implement HasNewsKitComponent; otherwise the cast throws during
     * construction.
     */
    init {
        val component = (context.applicationContext as HasNewsKitComponent).newsKitComponent
        component.inject(articleFrameInjected)
    }

    /**
     * Reading any field before inject has filled it throws UninitializedPropertyAccessException.
     */
    class ArticleFrameInjected {
        @Inject lateinit var appConfig: SKAppConfig
        @Inject lateinit var bookmarkManager: BookmarkManager
        @Inject lateinit var articleRepository: ArticleRepository
        @Inject lateinit var schedulersProvider: SchedulersProvider
        @Inject lateinit var configProvider: ConfigProvider
        @Inject lateinit var readStateStore: ReadStateStore
    }

    /**
     * Turns the raw date text into a relative date string, using the date format from the app
     * config.
     */
    protected fun parseDate(date: String): String {
        return Utils.getRelativeDateString(date, appConfig.dateFormat)
    }

    /**
     * Gives each of the five text fields its style from the frame's style map; ViewHolder.bind may
     * then replace these with read styles.
     */
    override fun setFrameTextStyle() {
        val textStyles = textStyles
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.label, textStyles)
        applyTextStylesToText(params.date, textStyles)
        applyTextStylesToText(params.summary, textStyles)
        applyTextStylesToText(params.byline, textStyles)
    }

    /**
     * Marker holder types for each frame style; they add no behaviour to ViewHolder.
     */
    class CardViewHolder(itemView: View) : ViewHolder(itemView)
    class HeroViewHolder(itemView: View) : ViewHolder(itemView)
    class Hero2ViewHolder(itemView: View) : ViewHolder(itemView)
    class ContentToImageViewHolder(itemView: View) : ViewHolder(itemView)

    /**
     * Every view is nullable because findViewById returns null for ids missing from a layout, so
     * each style's layout may leave out any of them.
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BaseArticleFrame<*>>(itemView) {
        val dateView: TextView?
        @JvmField
        val summary: TextView?
        val bookmarkButton: ImageButton?
        private var bookmarkSaved: Drawable? = null
        private var bookmarkNotSaved: Drawable? = null
        val shareBtn: ImageButton?
        private var shareIcon: Drawable? = null
        val textViewByline: TextView?
        val dividerView: View?
        val imageView: NCImageView?
        val headlineView: TextView?
        @JvmField
        val labelView: TextView?
        final override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit>

        init {

            shareBtn = itemView.findViewById(R.id.share_btn)

            bookmarkButton = itemView.findViewById(R.id.bookmark_btn)

            textViewByline = itemView.findViewById(R.id.byline_text_view)

            dividerView = itemView.findViewById(R.id.divider)

            headlineView = itemView.findViewById(R.id.headline_text_view)

            summary = itemView.findViewById(R.id.summary)

            labelView = itemView.findViewById(R.id.label_text_view)

            dateView = itemView.findViewById(R.id.date_text_view)

            imageView = itemView.findViewById(R.id.article_frame_thumbnail)

            // Adds this holder's keys to the parent's map; if a key repeats, the entry on the
            // right of + wins.
            viewToAccessibilityMap = super.viewToAccessibilityMap + mapOf(
                    "showBookmark" to assignAccessibility(bookmarkButton),
                    "shareUrl" to assignAccessibility(shareBtn),
                    "image" to assignAccessibility(imageView),
                    "title" to assignAccessibility(headlineView),
                    "summary" to assignAccessibility(summary),
                    "byline" to assignAccessibility(textViewByline),
                    "date" to assignAccessibility(dateView),
                    "label" to assignAccessibility(labelView)
            )
        }


        override fun bind(frame: BaseArticleFrame<*>) {

            super.bind(frame)

            val params: ArticleFrameParams = frame.params

            // Runs before the text views are bound, so bindTextView uses the style chosen here.
            applyReadTextStyles(params)

            val context = itemView.getContext()

            val iconsColor: Int = frame.getIconsColor(context)

            bookmarkSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark, iconsColor)

            bookmarkNotSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark_border, iconsColor)

            // Resets the icon to "not saved" first, so a recycled holder does not keep a previous
            // article's saved icon; setBookmark switches it back if the article is stored.
            bookmarkButton?.background = bookmarkNotSaved

            shareIcon = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_share, iconsColor)

            shareBtn?.background = shareIcon

            val image = params.image
            if (image != null && imageView != null) {
                imageView.visibility = View.VISIBLE
                val style = params.style
                // A hero style, matched ignoring case, asks for 1080x720 and any other style for
                // 480x320. This uri is used here only in the error log, while loadInto is given
                // the image itself.
                val uri: Uri = frame.resolveImageUri(
                        image,
                        if (style != null && style.equals(STYLE_HERO, ignoreCase = true)) 1080 else 480,
                        if (style != null && style.equals(STYLE_HERO, ignoreCase = true)) 720 else 320
                )
                // The request is registered through addImageRequest. Success makes the view
                // visible and requests layout again; failure only logs.
                addImageRequest(frame.imageLoader.loadInto(
                        image, imageView, {
                    imageView.visibility = View.VISIBLE
                    this.requestLayout()}, {
                        Timber.e("Error loading: %s.", uri)
                    }))
                imageView.applyImageParams(image)
            } else {
                imageView?.visibility = View.GONE
            }

            val label = params.label
            labelView?.visibility = if (label != null) View.VISIBLE else View.GONE
            if (label != null && labelView != null) {
                bindTextView(labelView, label)
            }

            //PublishedDate
            val date = params.date
            dateView?.visibility = if ((date != null)) View.VISIBLE else View.GONE
            if (date != null && dateView != null) {
                // Copies the date Text and replaces its text with the relative form, so the params
                // object keeps its raw date.
                val dateText = Text(date)
                dateText.text = frame.parseDate(date.text)
                bindTextView(dateView, dateText)
            }

            //Byline
            val byline = params.byline
            textViewByline?.visibility = if (byline != null) View.VISIBLE else View.GONE
            if (byline != null && textViewByline != null) {
                bindTextView(textViewByline, byline)
            }

            //Share Action

            val shareUrl = params.shareUrl
            if (shareUrl != null) {
                shareBtn?.visibility = View.VISIBLE
                shareBtn?.setOnClickListener {
                    val containerInfo = frame.containerInfo
                    // Container info and title are read when the tap happens, not at bind time; if
                    // either is missing the share is skipped.
                    if (containerInfo == null) {
                        Timber.w("shareBtn clicked with a null containerInfo, skipping share.")
                        return@setOnClickListener
                    }
                    val title = params.title
                    if (title == null) {
                        Timber.w("shareBtn clicked with a null title, skipping share.")
                        return@setOnClickListener
                    }
                    // The share text has the form "Title: url"; the thumbnail is null when the
                    // article has no image.
                    val shareContent = ArticleShareContent.Builder(itemView.context, containerInfo)
                            .setTitle(title.text)
                            .setText(title.text + ": " + shareUrl)
                            .setThumbnailUrl(image?.url)
                            .create()
                    shareContent.startShare()
                }
            } else {
                shareBtn?.visibility = View.GONE
                // Clears the listener so a recycled holder cannot share a previous article's URL.
                shareBtn?.setOnClickListener(null)
            }

            //Summary
            val summaryText = params.summary
            summary?.visibility = if (summaryText != null) View.VISIBLE else View.GONE
            if (summaryText != null && summary != null) {
                bindTextView(summary, summaryText)
            }

            //Title
            val title = params.title
            if (title != null && headlineView != null) {
                bindTextView(headlineView, title)
            }

            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    val articleId = params.articleId
                    val theaterId = frame.containerInfo?.id
                    // Navigation needs both an article id and a container id; screen ids fall back
                    // to an empty list.
                    if (articleId != null && theaterId != null) {
                        frame.router.goToArticle(articleId, itemView.context,
                                frame.container?.screenIds ?: emptyList(),
                                colorStyles, frame.containerInfo?.title,
                                theaterId, frame.containerInfo?.domain
                        )
                    }
                }
            })
            // setBookmark must run after bookmarkSaved is created above, because it may set that
            // drawable as the background.
            if (params.isShowBookmark) {
                bookmarkButton?.visibility = View.VISIBLE
                setBookmark()
            } else {
                bookmarkButton?.visibility = View.GONE
            }
            // The divider's height comes from the configured width and is 0 without a
            // configuration. The colour must be a string Color.parseColor accepts, such as
            // "#RRGGBB", and defaults to white.
            dividerView?.apply {
                val dividerConfiguration = params.dividerConfiguration
                layoutParams?.height = dividerConfiguration?.width ?: 0
                val color = dividerConfiguration?.color?.let { Color.parseColor(it) } ?: Color.WHITE
                setBackgroundColor(color)
            }

            requestLayout()
        }

        /**
         * Does nothing if the holder has no frame. Otherwise each non-null text field gets its
         * read or regular style from the frame's style map.
         */
        private fun applyReadTextStyles(params: ArticleFrameParams) {
            val frame = frame
            if (frame != null) {
                for (text: Text in listOfNotNull(
                        params.title, params.label, params.date, params.byline, params.summary
                )) {
                    applyReadTextStyle(text, frame.textStyles, isArticleRead(params))
                }
            }
        }

        /**
         * Uses the read style only when the article is read and its readTextStyleID is found in
         * the map. Otherwise the regular style is applied, and a read article logs why, quoting
         * the first 20 characters of the text.
         */
        private fun applyReadTextStyle(text: Text, textStyles: Map<String, FrameTextStyle>, applyReadTextStyle: Boolean) {
            val readTextStyleId = text.readTextStyleID
            var readTextStyle: FrameTextStyle? = null
            if (readTextStyleId != null) {
                readTextStyle = textStyles[readTextStyleId]
            }

            // try to apply the readTextStyle, fall back to the regular textStyle if it's not set
            if (applyReadTextStyle && readTextStyle != null) {
                text.setFrameTextStyle(readTextStyle)
            } else {
                text.setFrameTextStyleFromMap(textStyles)
                if (applyReadTextStyle) {
                    val failReason = if (readTextStyleId == null) "Missing readTextStyleID value." else
                    String.format("No TextStyle with ID \"%s\" found.", readTextStyleId)
                    Timber.v("Unable to set read TextStyle to Text \"%s\": %s",
                            text.text.take(20) + "…", failReason)
                }
            }
        }

        /**
         * Returns false when there is no frame, when read state is disabled, or when asReadable
         * yields null; in that last case the inner let returns null and the elvis turns it into
         * false.
         */
        private fun isArticleRead(params: ArticleFrameParams): Boolean {
            return frame?.let { frame ->
                if (frame.articleFrameInjected.appConfig.readStateEnabled) {
                    params.asReadable()?.let { article ->
                        frame.articleFrameInjected.readStateStore.isRead(article)
                    }
                } else {
                    false
                }
            } ?: false
        }

        /**
         * Shows the saved icon if the article is already stored, then installs a debounced toggle.
         * The toggle looks up storage again on each tap rather than trusting the icon.
         */
        private fun setBookmark() {
            val frame = this.frame
            if (frame == null) {
                Timber.w("setBookmark called with a null frame. Skipping.")
                return
            }
            val context = itemView.context
            val params: ArticleFrameParams = frame.params
            val bookmarkManager: BookmarkManager = frame.articleFrameInjected.bookmarkManager
            val articleId = params.articleId
            if (articleId != null && bookmarkManager.isStored(articleId)) {
                bookmarkButton?.background = bookmarkSaved
            }
            // The listener captures this bind's frame and params, so a later bind must call
            // setBookmark again to point it at the new article.
            bookmarkButton?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    val articleId = params.articleId
                    if (articleId == null) {
                        Timber.w("Article id is null, skipping.")
                        return
                    }
                    if (bookmarkManager.isStored(articleId)) {
                        bookmarkManager.delete(articleId)
                        Toast.makeText(context.applicationContext, context.getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show()
                    } else {
                        // save bookmark
                        val containerInfo = frame.containerInfo
                        // Bookmarks saved outside a theater are filed under "default-article", and
                        // that same value becomes the theater path parameter for the fetch below.
                        val theater = containerInfo?.theater ?: "default-article"
                        val articleMetadata = articleMetadataFromArticleParams(params)
                        articleMetadata.theater = theater
                        bookmarkManager.add(articleMetadata)
                        // fetch bookmarked article
                        val apiPathParams = HashMap<String, String>()
                        // The path map gets two entries, the app id and the theater, keyed by the
                        // endpoint keys from the config provider.
                        apiPathParams[frame.articleFrameInjected!!.configProvider.appApiEndpointPathKey] = frame.appConfig.applicationId
                        apiPathParams[frame.articleFrameInjected!!.configProvider.theaterApiEndpointPathKey] = theater
                        val id = articleMetadata.id
                        // By this point the metadata has already been added, so a null id skips
                        // only the fetch and the "saved" toast.
                        if (id == null) {
                            Timber.w("id is null, skipping.")
                            return
                        }
                        // Fetches the article on the low-priority scheduler so it is cached with
                        // the bookmark; the result is only logged. The subscription goes into
                        // disposable, which unbind disposes.
                        val fetchBookmarkedArticle = frame.articleFrameInjected!!.articleRepository.get(id, apiPathParams)
                                .subscribeOn(frame.articleFrameInjected!!.schedulersProvider.lowPriorityScheduler())
                        disposable.add(fetchBookmarkedArticle.subscribe(
                                { article -> Timber.d("Fetched bookmarked article: %s", article.id) },
                                { e -> Timber.e("Error fetching bookmarked article: %s", e.message) }
                        ))
                        Toast.makeText(context.applicationContext, context.getString(R.string.article_saved), Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }

        override fun needsEvents(): Boolean {
            return true
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        /**
         * The holder asks for events through needsEvents, and these two event types are the only
         * ones it handles.
         */
        override fun onEvent(event: Event) {
            val frame = frame
            if (frame != null) {
                if (event is SavedArticleEvent) {
                    val articleId = (frame.params as ArticleFrameParams).articleId
                    // Ids are matched ignoring case, and the icon follows the event's saved flag
                    // even if the change was made on another screen.
                    if (articleId != null && articleId.equals(event.id, ignoreCase = true)) {
                        if (bookmarkButton != null) {
                            bookmarkButton.setBackground(if ((event).isSaved) bookmarkSaved else bookmarkNotSaved)
                        }
                    }
                } else if (event is ReadArticleEvent) {
                    // Here ids must match exactly. Rebinding this position reruns bind, so
                    // applyReadTextStyles picks up the new read state.
                    if (event.articleId == (frame.params as ArticleFrameParams).articleId) {
                        val container = frame.container
                        container?.rebindFrameAtPosition(adapterPosition)
                    }
                }
            }
        }

        /**
         * Switches the icon to "saved" as a side effect before building the metadata, so the icon
         * changes as soon as the tap is handled.
         */
        internal fun articleMetadataFromArticleParams(params: ArticleFrameParams): StoredArticleMetadata {
            // Update the bookmark button
            bookmarkButton?.background = bookmarkSaved
            return StoredArticleMetadata(params)
        }

        /**
         * Drops the image, the icon drawables and the pending fetch subscriptions, so a recycled
         * view keeps none of the previous article's state.
         */
        override fun unbind() {
            super.unbind()
            imageView?.setImageDrawable(null)
            bookmarkButton?.background = null
            bookmarkSaved = null
            bookmarkNotSaved = null
            disposable.dispose()
        }
    }

    /**
     * Subclasses may override this to tint the bookmark and share icons differently; bind reads it
     * once per bind.
     */
    protected open fun getIconsColor(context: Context): Int {
        return context.resources.getColor(R.color.icons_color)
    }

    /**
     * Locale.US keeps the format the same on every device locale; the "frame" field shows
     * params.id and "id" shows the article id.
     */
    override fun toString(): String {
        return String.format(Locale.US,
                "ArticleFrame: frame:'%s', id:'%s' title:'%s' thumbUrl:'%s' labelText:'%s'",
                params.id,
                params.articleId,
                params.title,
                params.image,
                params.label
        )
    }
}
