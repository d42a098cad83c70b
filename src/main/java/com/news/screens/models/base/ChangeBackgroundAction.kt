/*
 * An action that changes the background of the container holding a frame. execute walks up from
 * the holder's item view to the nearest BaseContainerView and passes it the background, doing
 * nothing if none is found.
 */
package com.news.screens.models.base

import android.view.View

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.BaseContainerView

open class ChangeBackgroundAction : Action() {
    lateinit var background: Background

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        val itemView = frameViewHolder.itemView
        itemView.findContainerView()?.updateBackground(background)
    }
}

/**
 * Walks up the view hierarchy to the nearest [BaseContainerView] parent.
 */
fun View.findContainerView(): BaseContainerView<*>? {
    return parent as? BaseContainerView<*> ?: (parent as? View)?.findContainerView()
}
