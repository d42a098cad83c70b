/*
 * Shows a quote with an optional author and title, and when a share-quote event arrives it saves
 * the quote container as an image and shares it. Factory builds the frame from params under the
 * "shareQuote" key. ViewHolderFactory inflates the layout for VIEW_TYPE, and ViewHolder binds the
 * params to the views. The view holder gets its BitmapSaver when its constructor injects an
 * Injected holder through the application component. Sharing is asynchronous: the bitmap is saved
 * first, then the share content is built from the bound frame's container info.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.util.bitmaps.BitmapSaver
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ShareQuoteFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.events.ShareQuoteEvent
import com.sylavel.newskit.ui.ArticleShareContent
import javax.inject.Inject
import kotlinx.coroutines.launch

open class ShareQuoteFrame(
            context: Context,
            params: ShareQuoteFrameParams)
    : Frame<ShareQuoteFrameParams>(context, params) {

    override fun getViewType() = VIEW_TYPE

    /**
     * Applies the frame's text styles to the quote, author and title params so the later binding
     * uses styled text.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.quote, textStyles)
        applyTextStylesToText(params.author, textStyles)
        applyTextStylesToText(params.title, textStyles)
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ShareQuoteFrame>(itemView) {

        /**
         * Its lateinit bitmapSaver is filled in the init block below, so bitmapSaver must not be
         * read before construction finishes.
         */
        private val injected = ShareQuoteFrame.Injected()

        protected val quote: TextView = itemView.findViewById(R.id.quote)
        protected val author: TextView = itemView.findViewById(R.id.author)
        protected val title: TextView = itemView.findViewById(R.id.title)
        protected val container: View = itemView.findViewById(R.id.container_quote)
        protected val bitmapSaver: BitmapSaver
            get() = injected.bitmapSaver

        /**
         * This cast throws if the application class does not implement HasNewsKitComponent.
         */
        init {
            (itemView.context.applicationContext as  HasNewsKitComponent)
                    .newsKitComponent.inject(injected)
        }

        /**
         * Adds the quote, author and title keys to the base map so accessibility items reach the
         * matching views.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
                super.viewToAccessibilityMap + mapOf(
                        "quote" to assignAccessibility(quote),
                        "author" to assignAccessibility(author),
                        "title" to assignAccessibility(title)
                )

        override fun bind(frame: ShareQuoteFrame) {
            super.bind(frame)
            // Inside apply, bare names resolve to params, so the holder's own views need
            // this@ViewHolder. A null title or author is set to GONE so it takes no space. A
            // present one is set back to VISIBLE because the view may have been hidden by an
            // earlier bind.
            frame.params.apply {
                bindTextView(this@ViewHolder.quote, this.quote)
                this@ViewHolder.title.run {
                    val titleText = this@apply.title
                    if (titleText != null) {
                        bindTextView(this, titleText)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                this@ViewHolder.author.run{
                    val authorText = this@apply.author
                    if (authorText != null) {
                        bindTextView(this, authorText)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                // Resolves containerBackgroundColorId against the holder's color styles and falls
                // back to transparent when no color is found.
                val containerBackgroundColor = colorStyleHelper.obtainColor(null, containerBackgroundColorId, this@ViewHolder.colorStyles)
                container.setBackgroundColor(containerBackgroundColor ?: Color.TRANSPARENT )
            }
        }

        /**
         * Events of any other type are ignored.
         */
        override fun onEvent(event: Event) {
            (event as?ShareQuoteEvent )?.apply {
                shareQuote()
            }
        }

        /**
         * Returning true makes this holder receive events, including ShareQuoteEvent.
         */
        override fun needsEvents(): Boolean {
            return true
        }

        /**
         * A null result from saving the bitmap ends the flow with no share.
         */
        protected open fun shareQuote() {
            // Runs in this view holder's coroutine scope
            launch {
                bitmapSaver.saveViewAsBitmap(container, "images")?.let {
                    share(it)
                }
            }
        }

        /**
         * Nothing happens if no frame is bound or the frame has no container info. The title may
         * be null, and shareUrl is passed as the share text.
         */
        protected open fun share(imageUri: Uri) {
            frame?.let {
                it.containerInfo?.run {
                    ArticleShareContent.Builder(
                            itemView.context,
                            this)
                            .setTitle(it.params.title?.text)
                            .setText(it.params.shareUrl)
                            .setImageUri(imageUri)
                            .create()
                            .startShare()
                }
            }
        }

        override fun unbind() {
            super.unbind()
            container.setOnClickListener(null)
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(R.layout.frame_share_quote, parent, false)
            return ViewHolder(view)
        }

        /**
         * Declares only VIEW_TYPE, which matches getViewType on the frame, so frames and this
         * factory pair up.
         */
        override fun getViewTypes() = arrayOf(ShareQuoteFrame.VIEW_TYPE)
    }

    open class Factory : FrameFactory<ShareQuoteFrameParams> {
        override fun make(context: Context, params: ShareQuoteFrameParams): ShareQuoteFrame =
                ShareQuoteFrame(context, params)

        override fun paramClass(): Class<ShareQuoteFrameParams> = ShareQuoteFrameParams::class.java
        /**
         * Frames whose type is "shareQuote" are built here, with params parsed as
         * ShareQuoteFrameParams.
         */
        override fun typeKey(): String = "shareQuote"
    }

    class Injected{
        @Inject lateinit var bitmapSaver: BitmapSaver
    }

    companion object {
        /**
         * The frame returns this key from getViewType and the view holder factory declares it, so
         * both sides must use the same string.
         */
        const val VIEW_TYPE = "ImageQuoteFrame.VIEW_TYPE"
    }
}
