/*
 * Places a franchise sports divider, a frame without data-driven content. Factory creates it for
 * the "franchiseSportsDivider" key. ViewHolderFactory inflates franchise_divider for the divider's
 * view type, and the plain ViewHolder relies on the base bind.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.wellarex.nypost.frames.params.FranchiseSportsDividerFrameParams

class FranchiseSportsDividerFrame(context: Context,
                                  params: FranchiseSportsDividerFrameParams)
    : Frame<FranchiseSportsDividerFrameParams>(context, params) {

    /**
     * This instance value and the companion's viewType must stay identical: getViewType returns
     * this one, while ViewHolderFactory registers the companion's.
     */
    private val viewType = "FranciseSportsDividerFrame.VIEW_TYPE"

    override fun getViewType() = viewType

    override fun setFrameTextStyle() {

    }

    class Factory : FrameFactory<FranchiseSportsDividerFrameParams> {

        override fun make(context: Context,
                          params: FranchiseSportsDividerFrameParams)
                : Frame<FranchiseSportsDividerFrameParams> =
                FranchiseSportsDividerFrame(context, params)

        override fun paramClass(): Class<FranchiseSportsDividerFrameParams> =
                FranchiseSportsDividerFrameParams::class.java

        override fun typeKey(): String = Companion.typeKey

    }

    /**
     * There is no bind override, so binding does only what the base holder does.
     */
    class ViewHolder(itemView: View)
        : FrameViewHolderRegistry.FrameViewHolder<FranchiseSportsDividerFrame>(itemView)

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes() = arrayOf(Companion.viewType)

        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewTypeId: String) =
            ViewHolder(inflater.inflate(R.layout.franchise_divider, parent, false))

    }

    /**
     * Private, so these keys are used only inside this class.
     */
    companion object {
        private const val typeKey = "franchiseSportsDivider"
        private const val viewType = "FranciseSportsDividerFrame.VIEW_TYPE"
    }
}
