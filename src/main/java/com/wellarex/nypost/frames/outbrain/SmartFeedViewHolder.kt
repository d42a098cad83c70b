/*
 * Attaches the frame's SmartFeed widget to this holder's FrameLayout on bind and detaches it on
 * unbind, sending widget link clicks to deep-link intents.
 */
package com.wellarex.nypost.frames.outbrain

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.net.toUri

import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.wellarex.nypost.frames.params.toDpToPx

class SmartFeedViewHolder(itemView: View) : OutbrainFrame.ViewHolder(itemView) {
    /**
     * This requires a bound frame that uses SmartFeedLoadingStrategy; the cast fails if the frame
     * is null or holds a legacy strategy.
     */
    private val mSmartFeedStrategy: SmartFeedLoadingStrategy
        get() = frame?.loadingStrategy as SmartFeedLoadingStrategy

    override fun bind(frame: OutbrainFrame) {
        super.bind(frame)
        // Loading starts only in state 1, so a frame whose widget was already built reuses it
        // instead of building a new one.
        if (frame.getState() == 1) {
            mSmartFeedStrategy.startLoading()
        }

        val widget = mSmartFeedStrategy.sfWebViewWidget

        widget?.let {
            val root = itemView as FrameLayout
            with(root) {
                // The widget is added before its margins are set so that it carries the
                // FrameLayout layout params the cast below expects; 16 dp is converted to pixels
                // for each side.
                addView(widget)
                val margin = context.toDpToPx(16f).toInt()
                val childLp = (widget.layoutParams as FrameLayout.LayoutParams)
                childLp.marginStart = margin
                childLp.marginEnd = margin
            }
            widget.setSfWebViewClickListener(organicClickListener)
        }
    }

    override fun unbind() {
        super.unbind()
        (itemView as ViewGroup).removeAllViews()
    }

    private val organicClickListener: SFWebViewClickListener = SFWebViewClickListener { s ->
        val dlIntent = frame?.intentHelper?.createDeepLinkIntent(s.toUri())
        dlIntent?.let {
            frame?.context?.startActivity(it)
        }
    }
}
