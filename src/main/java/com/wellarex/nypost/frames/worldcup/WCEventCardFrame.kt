/*
 * Shows a match-event card made of an optional icon, title, subtitle and tag badge, all taken from
 * WCEventCardFrameParams. Factory maps the "matchEvent" key to this frame. ViewHolderFactory
 * inflates the card layout for VIEW_TYPE, the same value getViewType() returns, which ties the
 * frame to its holder. On bind, each part is shown or hidden by whether its param is present, and
 * setFrameTextStyle() applies the frame's text styles only to the texts that exist.
 */
package com.wellarex.nypost.frames.worldcup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.misc.AsyncTextView
import com.wellarex.nypost.frames.params.WCEventCardFrameParams
import com.wellarex.nypost.utils.visibleOrGone

class WCEventCardFrame(context: Context, params: WCEventCardFrameParams) :
    Frame<WCEventCardFrameParams>(context, params) {

    class Factory : FrameFactory<WCEventCardFrameParams> {
        override fun make(context: Context, params: WCEventCardFrameParams): Frame<*> =
            WCEventCardFrame(context, params)

        override fun paramClass(): Class<WCEventCardFrameParams> =
            WCEventCardFrameParams::class.java

        override fun typeKey(): String = "matchEvent"
    }

    class ViewHolderFactory : FrameViewHolderFactory<EventCardViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): EventCardViewHolder {
            return inflater.inflate(R.layout.frame_wc_event_card, parent, false).let {
                EventCardViewHolder(it)
            }
        }
    }

    class EventCardViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<WCEventCardFrame>(itemView) {
        /**
         * The views are looked up once per holder and reused on every bind.
         */
        private val eventIcon: AppCompatImageView = itemView.findViewById(R.id.wc_event_icon)
        private val title: AsyncTextView = itemView.findViewById(R.id.wc_event_title)
        private val subtitle: AsyncTextView = itemView.findViewById(R.id.wc_event_subtitle)
        private val tagBadge: TextView = itemView.findViewById(R.id.wc_event_tag)

        override fun bind(frame: WCEventCardFrame) {
            super.bind(frame)
            val params = frame.params

            // Bind icon image
            val image = params.image
            when {
                // The icon is hidden both when there is no image and when its URL is null or
                // empty.
                image?.url.isNullOrEmpty() -> {
                    eventIcon.visibleOrGone(false)
                }
                else -> {
                    eventIcon.visibleOrGone(true)
                    // The image is loaded first and then the view's size is fixed from the image's
                    // own dimensions.
                    frame.imageLoader.loadInto(image, eventIcon)
                    // Set explicit dimensions on ImageView
                    val density = itemView.getResources().getDisplayMetrics().density
                    // A missing size falls back to 24 per side, multiplied by density and
                    // truncated; for example a width of 30 at density 2.75 gives 82.5, which
                    // becomes 82 px.
                    val w = ((image?.width ?: 24) * density).toInt()
                    val h = ((image?.height ?: 24) * density).toInt()
                    val lp = eventIcon.layoutParams
                    lp.width = w
                    lp.height = h
                    // Assigning the params back makes the view lay itself out again at the new
                    // size.
                    eventIcon.layoutParams = lp

                }
            }

            // Bind title
            params.title?.let { bindTextView(title, it) }
            // Visibility depends only on null, so an empty title still takes up space.
            title.visibleOrGone(params.title != null)

            // Bind subtitle
            params.subtitle?.let { bindTextView(subtitle, it) }
            subtitle.visibleOrGone(params.subtitle != null)

            // Bind tag badge
            when {
                params.tag != null -> {
                    bindTextView(tagBadge, params.tag)
                    tagBadge.visibility = View.VISIBLE
                    // Turn the badge's plain background colour into a rounded one
                    (tagBadge.background as? ColorDrawable)?.color?.let { bgColor ->
                        val density = itemView.resources.displayMetrics.density
                        tagBadge.background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            // The radius is 4dp in pixels, for example 12 px at density 3.
                            cornerRadius = 4f * density
                            setColor(bgColor)
                        }
                    }
                }
                else -> {
                    // GONE, not INVISIBLE, so a card without a tag leaves no empty badge space.
                    tagBadge.visibility = View.GONE
                }
            }
        }
    }

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        // listOfNotNull skips any text that is missing, so styles go only to parts that bind()
        // shows.
        listOfNotNull(
            params.title, params.subtitle, params.tag
        ).forEach { text -> applyTextStylesToText(text, textStyles) }
    }

    companion object {
        const val VIEW_TYPE = "WCEventCardFrame.VIEW_TYPE"
    }
}
