/*
 * Extends the library block-quote frame so that its divider is recolored from the params' divider
 * settings, falling back to an app color resource. The factories return this subclass and a holder
 * inflated from block_quote_frame.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.golmobile.nypost.R
import com.sylavel.newskit.data.api.model.BlockQuoteFrameParams
import com.sylavel.newskit.data.api.model.Divider
import com.sylavel.newskit.frame.BlockQuoteFrame

class NYPBlockQuoteFrame(context: Context, params: BlockQuoteFrameParams) : BlockQuoteFrame(context, params) {

    class ViewHolder(itemView: View) : BlockQuoteFrame.ViewHolder(itemView) {

        private val context: Context
            get() = itemView.context

        override fun bind(frame: BlockQuoteFrame) {
            // This runs after super.bind, so the color set here replaces whatever the base bind
            // gave the divider.
            super.bind(frame)
            val dividerColor = getColor(frame.params.divider, context)
            divider.setBackgroundColor(dividerColor)
        }

        /**
         * When obtainColor yields null, the block_quote_default_divider_color resource is used
         * instead. For example, a null divider passes null for both color and colorID.
         */
        private fun getColor(divider: Divider?, context: Context) = colorStyleHelper.obtainColor(
            divider?.color,
            divider?.colorID,
            colorStyles
        ) ?: ContextCompat.getColor(context, R.color.block_quote_default_divider_color)
    }

    class ViewHolderFactory : BlockQuoteFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): BlockQuoteFrame.ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.block_quote_frame, parent, false))
        }
    }

    class Factory : BlockQuoteFrame.Factory() {
        override fun make(context: Context, params: BlockQuoteFrameParams): NYPBlockQuoteFrame {
            return NYPBlockQuoteFrame(context, params)
        }
    }
}
