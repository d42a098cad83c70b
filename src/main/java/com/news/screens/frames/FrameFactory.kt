package com.news.screens.frames

import android.content.Context
import com.news.screens.models.base.FrameParams

interface FrameFactory<out T : FrameParams> {
    fun typeKey(): String
    fun paramClass(): Class<*>
    /**
     * May return null. The params are of the class that paramClass() names.
     */
    fun make(context: Context, params: @UnsafeVariance T): Frame<*>?
}
