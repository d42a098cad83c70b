/*
 * Renders an inline comments teaser for an article and opens the comments screen when it is
 * tapped. Factory builds the frame from InlineCommentsParams under the "inlineComment" type key.
 * getViewType maps the "inlineComment" style to a view type, and ViewHolderFactory inflates the
 * comment layout for that type or an empty layout for any other. ViewHolder.bind fills in the
 * title, subtitle and count and picks the bubble icon, then wires a click that sends events and
 * asks the intent helper for the comments activity intent, which is started in its success
 * callback.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.UiModeHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.analytics.CommentsOpened
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.events.ReadCommentsEvent
import com.wellarex.nypost.frames.params.InlineCommentsParams
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.visibleOrGone

import javax.inject.Inject

class NYPInlineCommentsFrame(
    context: Context,
    frameparams: InlineCommentsParams
) : Frame<InlineCommentsParams>(context, frameparams) {

    /**
     * Injected in the init block through the application component. It is read only at click time,
     * to pass the dark-mode flag into the comments intent.
     */
    @Inject
    lateinit var uiModeHelper: UiModeHelper

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        /**
         * Both view types are listed so that a frame whose style is not recognised still gets a
         * holder, which uses the empty layout.
         */
        override fun getViewTypes(): Array<String> = arrayOf(STYLE_INLINE_COMMENT, VIEW_TYPE_NOT_FOUND)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder = when (viewTypeId) {
            STYLE_INLINE_COMMENT -> ViewHolder(
                inflater.inflate(R.layout.frame_inline_comment, parent, false)
            )
            else -> ViewHolder(inflater.inflate(R.layout.empty, parent, false))
        }
    }

    class ViewHolder(view: View) :
        FrameViewHolderRegistry.FrameViewHolder<NYPInlineCommentsFrame>(view) {

        /**
         * These views are nullable because the empty layout also goes through this holder and may
         * lack them; every use below is null-guarded.
         */
        private val commentsCountTv: TextView? = view.findViewById(R.id.comment_count_tv)
        private val titleTv: TextView? = view.findViewById(R.id.title_tv)
        private val subTitleTv: TextView? = view.findViewById(R.id.sub_title_tv)
        private val bubbleImageView: ImageView? = view.findViewById(R.id.bubble_image_view)
        private val clickeableView: View? = view.findViewById(R.id.clickeable_view)

        override fun bind(frame: NYPInlineCommentsFrame) {
            super.bind(frame)

            frame.params.let { params ->
                subTitleTv?.visibleOrGone(params.subTitle != null)
                listOf(
                    titleTv to params.title,
                    subTitleTv to params.subTitle
                ).forEach { (textView: TextView?, text: Text?) ->
                    if (textView != null && text != null) {
                        bindTextView(textView, text)
                    }
                }
                // The count and the filled bubble are only shown from five comments on
                params.commentsCount?.text?.toIntOrNull()?.let { count ->
                    if (count >= 5) {
                        // If the count text is "12", it parses to 12, so the filled bubble is
                        // shown and the count is bound. A count of "3", or text that is not a
                        // number, falls through to the empty branch below.
                        bubbleImageView?.setImageResource(R.drawable.comments_icon_bubble)
                        Pair(commentsCountTv, params.commentsCount)
                            .takeIf { it.first != null && it.second != null }?.let { (textView: TextView?, text: Text?) ->
                                bindTextView(textView!!, text!!)
                                setupItemClick()
                                // The non-local return leaves bind so that the fallback below
                                // cannot overwrite the count. setupItemClick is called first
                                // because this exit skips the later call.
                                return
                            }
                    }
                }
                // This is reached when the count is missing, unparsable or below five, or when the
                // count view or text is null. Clearing the text leaves no earlier count showing.
                bubbleImageView?.setImageResource(R.drawable.comments_icon_empty)
                commentsCountTv?.text = ""
                setupItemClick()
            }
        }

        override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
            // A blank text hides the view, even though super.bindTextView has already filled it.
            textView.visibleOrGone(!text.text.isBlank())
            textView.setTextIsSelectable(false)
        }

        private fun setupItemClick() {
            // Registered on every bind path. The lambda reads the holder's frame when the click
            // happens, not when the listener is set.
            clickeableView?.onDebouncedClick {
                Pair<NYPInlineCommentsFrame?, ContainerInfo?>(
                    frame,
                    (frame as? NYPInlineCommentsFrame)?.containerInfo
                ).takeIf {
                    // A click does nothing when no frame is bound or the frame has no
                    // containerInfo. The article id, title and share URL all come from that
                    // containerInfo.
                    it.first != null && it.second != null
                }?.let { (frame, containerInfo) ->
                    frame?.run {
                        containerInfo?.let {
                            val articleId: String = containerInfo.id
                            val articleTitle = containerInfo.title
                            // A missing title is sent as an empty string. Both events go out
                            // before the intent is requested, so they are sent even if the intent
                            // callback never succeeds.
                            eventBus.send(ReadCommentsEvent.fromCommentFrame(articleId, articleTitle ?: "", this.containerInfo))
                            eventBus.send(CommentsOpened.CommentsOpenedInline(articleId))

                            // Records the comments header as the entry point on the shared
                            // OWAnalyticsHelper before the comments screen is requested.
                            OWAnalyticsHelper.from = From.CommentsHeader
                            nypIntentHelper.getOWCommentsActivityIntent(
                                articleId,
                                containerInfo.shareUrl ?: "",
                                object : NYPIntentHelper.OWCallbackWrapper {
                                    // The activity is started only through this success callback,
                                    // using the context of the holder's view.
                                    override fun onSuccess(intent: Intent) {
                                        itemView.context.startActivity(intent)
                                    }
                                },
                                uiModeHelper.isDarkModeOn()
                            )
                        }
                    }
                }
            }
        }
    }

    class Factory : FrameFactory<InlineCommentsParams> {

        override fun typeKey(): String = INLINE_COMMENT_TYPE

        override fun paramClass(): Class<InlineCommentsParams> = InlineCommentsParams::class.java

        override fun make(context: Context, params: InlineCommentsParams): Frame<InlineCommentsParams> {
            return NYPInlineCommentsFrame(context, params)
        }
    }

    /**
     * Casts the inherited intentHelper on each access. A helper of another type throws
     * ClassCastException, and this first happens at click time.
     */
    private val nypIntentHelper: NYPIntentHelper
        get() {
            return intentHelper as NYPIntentHelper
        }

    /**
     * The style "inlineComment" selects the comment layout. Any other style, including null,
     * yields the not-found type, which inflates the empty layout.
     */
    override fun getViewType() = when (params.style) {
        INLINE_COMMENT_STYLE -> STYLE_INLINE_COMMENT
        else -> VIEW_TYPE_NOT_FOUND
    }

    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    /**
     * Applies the frame's textStyles to the title, subtitle and count, so the holder's
     * bindTextView receives already styled Text.
     */
    override fun setFrameTextStyle() {
        listOf(params.title, params.subTitle, params.commentsCount).forEach { text ->
            applyTextStylesToText(text, textStyles)
        }
    }

    companion object {
        const val INLINE_COMMENT_TYPE = "inlineComment"
        const val INLINE_COMMENT_STYLE = "inlineComment"
        /**
         * The view type ids carry the class name. The type key and style share the plain value
         * "inlineComment".
         */
        const val STYLE_INLINE_COMMENT = "NYPInlineCommentsFrame.STYLE_INLINE_COMMENT"
        const val VIEW_TYPE_NOT_FOUND = "NYPInlineCommentsFrame.VIEW_TYPE_NOT_FOUND"
    }
}
