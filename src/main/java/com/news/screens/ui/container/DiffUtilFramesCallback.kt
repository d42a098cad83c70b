/*
 * Decides how DiffUtil matches frames across list updates. If both frames' params are
 * UniquelyIdentifiable, identity is uniqueId equality and contents are params equality; otherwise
 * the subclass decides. FrameReference matches frames only when they are the same instance, and
 * FrameParamsStructural matches them when their params are equal. In the fallback, both subclasses
 * report contents as unchanged.
 */
package com.news.screens.ui.container

import androidx.recyclerview.widget.DiffUtil

import com.news.screens.frames.Frame
import com.news.screens.models.base.UniquelyIdentifiable

sealed class DiffUtilFramesCallback: DiffUtil.ItemCallback<Frame<*>>() {

    final override fun areItemsTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean {
        // If only one side is UniquelyIdentifiable, the pair takes the fallback path.
        val hasBothParamsUniqueId = oldItem.getParams() is UniquelyIdentifiable && newItem.getParams() is UniquelyIdentifiable
        return if (hasBothParamsUniqueId) {
            (oldItem.getParams() as UniquelyIdentifiable).uniqueId == (newItem.getParams() as UniquelyIdentifiable).uniqueId
        } else {
            areFramesTheSame(oldItem, newItem)
        }
    }

    protected abstract fun areFramesTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean

    final override fun areContentsTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean {
        val hasBothParamsUniqueId = oldItem.getParams() is UniquelyIdentifiable && newItem.getParams() is UniquelyIdentifiable
        return if (hasBothParamsUniqueId) {
            // Two params sharing uniqueId "x" but differing in any other field count as the same
            // item with changed contents.
            oldItem.getParams() == newItem.getParams()
        } else {
            areFrameContentsTheSame(oldItem, newItem)
        }
    }

    protected abstract fun areFrameContentsTheSame(oldFrame: Frame<*>, newFrame: Frame<*>): Boolean

    internal object FrameReference : DiffUtilFramesCallback() {
        override fun areFramesTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean {
            // Frames rebuilt by updateFrames are new instances, so without unique ids they never
            // match here.
            return oldItem === newItem
        }

        override fun areFrameContentsTheSame(oldFrame: Frame<*>, newFrame: Frame<*>): Boolean {
            return true
        }
    }

    internal object FrameParamsStructural : DiffUtilFramesCallback() {
        override fun areFramesTheSame(oldItem: Frame<*>, newItem: Frame<*>): Boolean {
            // Matches rebuilt frames whose params are equal, even when they are different Frame
            // objects.
            return oldItem.getParams() == newItem.getParams()
        }

        override fun areFrameContentsTheSame(oldFrame: Frame<*>, newFrame: Frame<*>): Boolean {
            return true
        }
    }
}
