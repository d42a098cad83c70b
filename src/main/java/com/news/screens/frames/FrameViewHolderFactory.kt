package com.news.screens.frames

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Every id from getViewTypes must be unique across all registered factories, or registration
 * throws.
 */
interface FrameViewHolderFactory<T : FrameViewHolderRegistry.FrameViewHolder<*>> {
    /**
     * Returns an array of view types this factory is capable of creating.
     */
    fun getViewTypes(): Array<String>

    /**
     * Should create a new ViewHolder for given type.
     */
    fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): FrameViewHolderRegistry.FrameViewHolder<*>
}
