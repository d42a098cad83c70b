package com.news.screens.frames

import android.content.Context
import com.news.screens.models.base.FrameParams

interface FrameFactory<out T : FrameParams> {
    fun typeKey(): String
    fun paramClass(): Class<*>
    /**
     * May return null. The params arrive as the base type, and paramClass() names the expected
     * subclass.
     */
    fun make(context: Context, params: FrameParams): Frame<T>?
}
