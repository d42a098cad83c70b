/*
 * Restates the screens library video player listener in this package, redeclaring its end, first
 * frame, error and video size callbacks as abstract.
 */
package com.sylavel.newskit.video.api

import com.google.android.exoplayer2.PlaybackException

interface VideoPlayerViewListener: com.news.screens.ui.video.VideoPlayerViewListener {
    override fun onEnded()
    override fun onRenderedFirstFrame()
    override fun onError(error: PlaybackException)
    override fun onVideoSizeChanged(width: Int, height: Int, rotationDegrees: Int, pixelWidthHeightRatio: Float)
}
