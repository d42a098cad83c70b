/*
 * Adds a row of tag buttons to an article frame. setFrameTextStyle gives each tag's text and
 * highlighted text the frame's text styles, and TagViewHolder.bind then inflates one button per
 * tag into a FlexboxLayout. Each button gets a rounded GradientDrawable whose fill and border
 * colours come from the tag's own values, and highlighted tags override both with their
 * highlighted colours. Clicking a tag opens a screen only when the tag has both a theater id and a
 * screen id, and unbind clears the buttons so a rebind starts from an empty container.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.flexbox.FlexboxLayout
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.Tag
import com.sylavel.newskit.data.api.model.TagArticleFrameParams
import timber.log.Timber

open class TagArticleFrame(context: Context, params: TagArticleFrameParams) : BaseArticleFrame<TagArticleFrameParams>(context, params) {

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        val tags = params.tags

        // Tags without text or highlighted text still pass through here; a null tags list skips
        // styling.
        tags?.forEach { tag ->
            applyTextStylesToText(tag.text, textStyles)
            applyTextStylesToText(tag.highlightedText, textStyles)
        }
    }

    override fun getViewType(): String = VIEW_TYPE_TAG_ARTICLE

    companion object {
        const val VIEW_TYPE_TAG_ARTICLE = "TagArticleFrame.VIEW_TYPE_TAG_ARTICLE"
    }

    class Factory : FrameFactory<TagArticleFrameParams> {

        override fun make(context: Context, params: TagArticleFrameParams): Frame<*> = TagArticleFrame(context, params)

        /**
         * Frames whose JSON type is "tagArticle" are built by this factory.
         */
        override fun typeKey(): String = "tagArticle"

        override fun paramClass(): Class<TagArticleFrameParams> = TagArticleFrameParams::class.java
    }

    open class TagViewHolder(itemView: View) : BaseArticleFrame.ViewHolder(itemView) {

        private val tagContainer: FlexboxLayout = itemView.findViewById(R.id.tags_container)

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            // The cast assumes only TagArticleFrame params reach this holder; tags are required
            // here, so null tags throw instead of rendering an empty row.
            val tags = (frame.params as TagArticleFrameParams).tags
                    ?: throw IllegalStateException("getTags returns null")
            for (tag in tags) {
                val tagButton = LayoutInflater.from(tagContainer.context).inflate(R.layout.tag_layout, tagContainer, false) as Button
                // A local copy lets the null check smart-cast textScale for both subscribe calls
                // below.
                val textScale = textScale
                var scaledText = tag.text

                // A tag with no text gets a button with no label, but it still gets its background
                // and click handler.
                scaledText?.let {
                    tagButton.text = scaledText.text
                    // Clearing the transformation method keeps the tag text as written and stops
                    // the button theme from, for example, upper-casing it.
                    tagButton.transformationMethod = null
                    if (textScale != null) {
                        textScale.subscribe(tagButton, scaledText, colorStyles)
                    } else {
                        Timber.v("textScale null, not subscribed.")
                    }
                }

                //Unhighlighted
                val backgroundDraw = GradientDrawable()
                backgroundDraw.shape = GradientDrawable.RECTANGLE
                backgroundDraw.cornerRadius = tag.cornerRadius
                val color = colorStyleHelper.obtainColor(tag.backgroundColor, tag.backgroundColorID, colorStyles)
                if (color != null) {
                    backgroundDraw.setColor(color)
                }
                val borderColor = colorStyleHelper.obtainColor(tag.borderColor, tag.borderColorID, colorStyles)
                if (borderColor != null) {
                    // Stroke width is 3 pixels on every screen density; a highlighted border
                    // colour replaces this one below.
                    backgroundDraw.setStroke(3, borderColor)
                }
                // For a highlighted tag, the highlighted text, border and background override the
                // plain values; any highlighted colour that cannot be resolved leaves the plain
                // value in place.
                if (tag.isHighlighted) {
                    val highlightText = tag.highlightedText
                    if (textScale != null && highlightText != null) {
                        textScale.subscribe(tagButton, highlightText, colorStyles)
                    } else {
                        Timber.v("textScale null, not subscribed.")
                    }
                    val highlightBorder = colorStyleHelper.obtainColor(tag.highlightedBorderColor, tag.highlightedBorderColorID, colorStyles)
                    if (highlightBorder != null) {
                        backgroundDraw.setStroke(3, highlightBorder)
                    }
                    val highlightBackground = colorStyleHelper.obtainColor(tag.highlightedBackgroundColor, tag.highlightedBackgroundColorID, colorStyles)

                    if (highlightBackground != null) {
                        backgroundDraw.setColor(highlightBackground)
                    }
                }
                tagButton.setOnClickListener {
                    handleTagClick(frame, tag)
                }
                tagButton.background = backgroundDraw
                tagContainer.addView(tagButton)
            }

        }

        private fun handleTagClick(frame: BaseArticleFrame<*>, tag: Tag) {
            val theaterId = tag.theaterId
            val screenId = tag.screenId
            // Tags missing either id do nothing on click.
            if (theaterId != null && screenId != null) {
                frame.router.goToScreen(itemView.context, listOf(screenId), colorStyles, screenId, theaterId, "collection", null, null)
            }

        }

        override fun unbind() {
            super.unbind()
            // Without this step each rebind would add its buttons next to the ones from the
            // previous frame.
            tagContainer.removeAllViews()
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<TagViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): TagViewHolder {
            // The layout must contain R.id.tags_container, which TagViewHolder looks up when it is
            // built.
            val view = inflater.inflate(R.layout.tag_article_frame, parent, false)
            return TagViewHolder(view)
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_TAG_ARTICLE)
    }
}
