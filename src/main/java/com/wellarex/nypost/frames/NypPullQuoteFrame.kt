/*
 * Defines a pull-quote frame together with its factory and view layer. Factory builds the frame
 * from NypPullQuoteFrameParams, and the frame reports a view type string. ViewHolderFactory
 * inflates a layout for that same string and wraps it in a ViewHolder. setFrameTextStyle applies
 * the frame's textStyles to the quote and its caption. bind then copies their text into two
 * TextViews and hides the caption view when the params carry no caption.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.wellarex.nypost.frames.params.NypPullQuoteFrameParams

class NypPullQuoteFrame(context: Context, params: NypPullQuoteFrameParams) : Frame<NypPullQuoteFrameParams>(context, params) {

    companion object {
        /**
         * getViewType returns this string and ViewHolderFactory.getViewTypes lists it, so the two
         * must stay equal for this frame to match this holder factory.
         */
        const val VIEW_TYPE_NYP_PULL_QUOTE = "NypPullQuoteFrame.VIEW_TYPE_NYP_PULL_QUOTE"
    }

    override fun getViewType(): String {
        return VIEW_TYPE_NYP_PULL_QUOTE
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.pullquote, textStyles)
        applyTextStylesToText(params.quoteCaption, textStyles)
    }

    class Factory : FrameFactory<NypPullQuoteFrameParams> {
        override fun make(context: Context, params: NypPullQuoteFrameParams): Frame<NypPullQuoteFrameParams> {
            return NypPullQuoteFrame(context, params)
        }

        override fun typeKey(): String {
            // Key string for this factory; paramClass gives NypPullQuoteFrameParams as the type
            // the params are built as.
            return "nyppullquote"
        }

        override fun paramClass(): Class<*> {
            return NypPullQuoteFrameParams::class.java
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolder<NypPullQuoteFrame>(itemView) {

        private val textView: TextView = itemView.findViewById(R.id.quoteText)
        private val captionTextView: TextView = itemView.findViewById(R.id.subQuoteText)

        override fun bind(frame: NypPullQuoteFrame) {
            super.bind(frame)
            // A null pullquote sets null text, which a TextView shows as empty.
            textView.text = frame.params.pullquote?.text
            // Visibility is set in both branches, so a rebound holder never keeps the caption
            // state left over from an earlier frame.
            frame.params.quoteCaption?.let {
                captionTextView.text = it.text
                captionTextView.visibility = View.VISIBLE
            } ?: run {
                captionTextView.visibility = View.GONE
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            // attachToRoot is false, so parent only supplies layout params and the inflated view
            // is returned unattached.
            val view = inflater.inflate(R.layout.pullquote_frame, parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_NYP_PULL_QUOTE)
        }
    }
}
