package com.news.screens.ui.common

import android.graphics.Rect

/**
 * A frame whose text wraps around an exclusion rectangle that the layout manager sets; it asks to
 * be bound again when that rectangle changed.
 */
interface Wrappable {
    fun setExclusion(exclusion: Rect?)
    fun needsBinding(): Boolean
}
