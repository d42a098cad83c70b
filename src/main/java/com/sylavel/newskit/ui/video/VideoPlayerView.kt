/*
 * Exposes the screens library video player view in this package as an open subclass whose three
 * constructors all pass straight to the parent.
 */
package com.sylavel.newskit.ui.video

import android.content.Context
import android.util.AttributeSet

open class VideoPlayerView : com.news.screens.ui.video.VideoPlayerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)
}
