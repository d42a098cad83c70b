/*
 * Shows up to two cover images, front and back, with a date, and opens an image gallery when an
 * image is tapped. Factory builds the frame from CoverFrameParams, and getViewType turns the
 * params' style into one of three view-type keys. ViewHolderFactory inflates a layout for each
 * key. ViewHolder binds the date and each cover image, loading images through the frame's image
 * loader and giving each image its own CoverClickListener. On click, the listener sends a
 * SeeCoverEvent with the date text and starts a gallery over the covers present, opening at the
 * tapped one.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.models.base.FrameList
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.events.SeeCoverEvent
import com.wellarex.nypost.frames.params.CoverFrameParams
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.visibleOrGone

import timber.log.Timber

class NYPCoverFrame(context: Context, params: CoverFrameParams) : Frame<CoverFrameParams>(context, params) {

    class Factory : FrameFactory<CoverFrameParams> {
        override fun typeKey() = "cover"

        override fun paramClass(): Class<CoverFrameParams> {
            return CoverFrameParams::class.java
        }

        override fun make(context: Context, params: CoverFrameParams): Frame<out CoverFrameParams> {
            return NYPCoverFrame(context, params)
        }
    }

    companion object {
        private const val VIEW_TYPE_COVER_HERO = "NYPCoverFrame.VIEW_TYPE_COVER_HERO"
        private const val VIEW_TYPE_COVER = "NYPCoverFrame.VIEW_TYPE_COVER"
        private const val VIEW_TYPE_NOT_FOUND_ARTICLE = "NYPCoverFrame.VIEW_TYPE_NOT_FOUND_ARTICLE"

        /**
         * Lists every key getViewType can return; ViewHolderFactory.getViewTypes hands back this
         * array, so each key has a holder.
         */
        private val VIEW_TYPES: Array<String> =
            arrayOf(VIEW_TYPE_COVER_HERO, VIEW_TYPE_COVER, VIEW_TYPE_NOT_FOUND_ARTICLE)
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.label, textStyles)
        applyTextStylesToText(params.date, textStyles)
    }

    /**
     * For example, style "nyp-cover" maps to VIEW_TYPE_COVER and so to cover_frame_layout. Any
     * other value falls back to the not-found type, which inflates R.layout.empty.
     */
    override fun getViewType(): String = when (params.style) {
        "nyp-cover-hero" -> VIEW_TYPE_COVER_HERO
        "nyp-cover" -> VIEW_TYPE_COVER
        else -> VIEW_TYPE_NOT_FOUND_ARTICLE
    }

    override fun toString() =
        "CoverFrame: frame:'${params.id}', id:'${params
            .articleId}', title:'${params
            .title}', frontUrl:'${params.frontCover?.url}', backUrl:'${params.backCover?.url}', labelText:'${params.label?.text}'"

    class ViewHolderFactory : FrameViewHolderFactory<NYPCoverFrame.ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): NYPCoverFrame.ViewHolder {
            // All three branches build the same ViewHolder class and differ only in layout. If a
            // layout lacks one of the ids the holder looks up, that field is null and bind skips
            // it.
            val holder = when (viewTypeId) {
                VIEW_TYPE_COVER_HERO -> {
                    // Choose the layout
                    val layout = R.layout.cover_hero_frame_layout

                    // Inflate
                    val view = inflater.inflate(layout, parent, false)

                    // Craft the view holder
                    NYPCoverFrame.ViewHolder(view)
                }
                VIEW_TYPE_COVER -> {
                    // Choose the layout
                    val layout = R.layout.cover_frame_layout

                    // Inflate
                    val view = inflater.inflate(layout, parent, false)

                    // Craft the view holder
                    NYPCoverFrame.ViewHolder(view)
                }
                else -> {
                    // Choose the layout
                    val layout = R.layout.empty

                    // Inflate
                    val view = inflater.inflate(layout, parent, false)

                    // Craft the view holder
                    NYPCoverFrame.ViewHolder(view)
                }
            }
            return holder
        }

        override fun getViewTypes() = VIEW_TYPES
    }

    class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<NYPCoverFrame>(view) {

        /**
         * findViewById returns null when the inflated layout has no view with this id, so each
         * field is checked with ?.let before use.
         */
        private val dateTextView = itemView.findViewById<TextView>(R.id.date_text_view)
        private val frontCoverImageView = itemView.findViewById<ImageView>(R.id.front_cover_image_view)
        private val backCoverImageView = itemView.findViewById<ImageView>(R.id.back_cover_frame_view)

        override fun bind(frame: NYPCoverFrame) {
            super.bind(frame)

            itemView.tag = frame

            // The date is bound only when both the view and params.date exist. Otherwise the text
            // view is not cleared and keeps whatever it showed before.
            dateTextView?.let { t ->
                frame.params.date?.let { txt ->
                    bindTextView(t, txt)
                }
            }

            val frontCover = frame.params.frontCover
            frontCoverImageView?.let { v ->
                if (frontCover != null) {
                    showImage(frontCover, v)

                    // The front cover is gallery index 0 because CoverClickListener adds the front
                    // image before the back one.
                    v.setOnClickListener(CoverClickListener(frame, itemView, 0))
                } else {
                    // When a holder is reused, showImage calls visibleOrGone(true) before loading,
                    // so a view hidden here for an earlier frame is shown again.
                    v.visibleOrGone(false)
                }
            }

            val backCover = frame.params.backCover
            backCoverImageView?.let { v ->
                if (backCover != null) {
                    showImage(backCover, v)

                    // The index must match imageDatas order. With both covers the back image sits
                    // at 1; with only a back cover the list has one item, so it is 0.
                    v.setOnClickListener(CoverClickListener(frame, itemView, if (frontCover != null) 1 else 0))
                } else {
                    v.visibleOrGone(false)
                }
            }
        }

        private fun showImage(image: Image?, imageView: ImageView?) {
            if (image != null && imageView != null) {
                imageView.visibleOrGone(true)
                // frame is the holder's bound frame from the base class, cast to reach
                // imageLoader. If there is no frame or loader, req is null. The success callback
                // requests a layout pass so the holder re-measures once the image arrives; a
                // failure only logs the URL.
                val ldr = (frame as NYPCoverFrame?)?.imageLoader
                val req = ldr?.loadInto(image, imageView, {
                    requestLayout()
                }, {
                    Timber.e("Error loading: ${image.url}.")
                })
                addImageRequest(req)
            }
        }
    }

    /**
     * position is the index in imageDatas where the gallery opens.
     */
    class CoverClickListener(val frame: NYPCoverFrame?, val itemView: View, val position: Int) :
        DebouncedOnClickListener() {
        /**
         * Built lazily on first use from the params at that moment: front, then back, skipping any
         * missing cover, so it holds zero to two items.
         */
        private val imageDatas by lazy {
            val imageDatas = mutableListOf<ImageData>()
            frame?.params?.frontCover?.let {
                val imageData = ImageData()

                imageData.image = it
                imageDatas.add(imageData)
            }
            frame?.params?.backCover?.let {
                val imageData = ImageData()

                imageData.image = it
                imageDatas.add(imageData)
            }
            imageDatas.toList()
        }
        /**
         * Gallery metadata is built around a placeholder ArticleScreen whose id is articleId, or
         * "" when there is none, and whose frame list is empty. Title, createdAt and updatedAt all
         * take the date text, and the thumbnail uses the front cover URL, falling back to the back
         * cover.
         */
        private val articleMetadata by lazy {
            val dummyArticle = ArticleScreen<ArticleMetadata>()
            dummyArticle.id = frame?.params?.articleId ?: ""
            dummyArticle.frames = FrameList(mutableListOf())
            NYPArticleMetadata(dummyArticle).apply {
                label = "COVERS"
                bookmarkStyle = "nyp-headline-gallery"
                title = frame?.params?.date?.text
                thumbnailUrl = frame?.params?.frontCover?.url ?: frame?.params?.backCover?.url
                imageData = ArrayList(imageDatas)
                createdAt = frame?.params?.date?.text
                updatedAt = frame?.params?.date?.text
            }
        }

        /**
         * The event is sent only when date text and an event bus both exist, whether or not the
         * gallery opens. The gallery starts only when the intent helper is an NYPIntentHelper, at
         * least one image exists and an intent is returned. The cast requires itemView's context
         * to be an Activity.
         */
        override fun onDebouncedClick(v: View) {
            frame?.params?.date?.text?.let { date ->
                frame.eventBus?.let { bus ->
                    bus.send(SeeCoverEvent(date))
                }
            }
            frame?.intentHelper?.let { ihBase ->
                (ihBase as? NYPIntentHelper)?.let { ih ->
                    if (imageDatas.isNotEmpty()) {
                        ih.createImageGalleryIntent(
                            imageData = imageDatas,
                            index = position,
                            title = frame.containerInfo?.title,
                            articleMetadata = articleMetadata
                        )?.let { i ->
                            itemView.context.let { c ->
                                ((c as Activity).startActivity(i))
                            }
                        }
                    }
                }
            }
        }
    }
}
