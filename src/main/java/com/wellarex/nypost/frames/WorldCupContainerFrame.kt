/*
 * Defines a World Cup container frame that acts like the live blog container but has its own view
 * type string and factory key. Its factories let the registry build it from "worldCupContainer"
 * params and render it with the live blog view holder and layout.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.golmobile.nypost.R

import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.wellarex.nypost.frames.params.VerticalContainerFrameParams
import com.wellarex.nypost.frames.params.WorldCupContainerFrameParams

class WorldCupContainerFrame(
    context: Context,
    params: VerticalContainerFrameParams
) : LiveBlogContainerFrame(context, params) {

    /**
     * A separate view type string lets the registry send this frame to WorldCupViewHolderFactory
     * and not to the vertical or live blog factories.
     */
    override fun getViewType()= VIEW_TYPE
    
    class WorldCupContainerFrameFactory : FrameFactory<WorldCupContainerFrameParams> {
        /**
         * The params are passed where VerticalContainerFrameParams is expected, so
         * WorldCupContainerFrameParams must be a subtype of it.
         */
        override fun make(
            context: Context,
            params: WorldCupContainerFrameParams
        ): WorldCupContainerFrame = WorldCupContainerFrame(context, params)
        
        override fun typeKey(): String = "worldCupContainer"

        override fun paramClass(): Class<*> = WorldCupContainerFrameParams::class.java
    }

    /**
     * Rendering reuses LiveBlogViewHolder with the live blog layout, so only the registration
     * differs from the live blog frame.
     */
    class WorldCupViewHolderFactory : FrameViewHolderFactory<LiveBlogViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ) = LiveBlogViewHolder(inflater.inflate(R.layout.live_blog_layout, parent, false))
    }

    companion object {

        const val VIEW_TYPE = "VerticalContainerFrame.WORLD_CUP_VIEW_TYPE"

    }
}
