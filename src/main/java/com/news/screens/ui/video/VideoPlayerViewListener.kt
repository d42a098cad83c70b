package com.news.screens.ui.video

import com.google.android.exoplayer2.PlaybackException

/**
 * Callbacks from VideoPlayerView to its host; none has a default body, so implementers must supply
 * all four.
 */
interface VideoPlayerViewListener {
    /** Called when a video starts playing for the first time in the player view. */
    fun onRenderedFirstFrame()

    /** Called when a video stops playing in the player view. */
    fun onEnded()

    /** Called when the video encounters an error of any kind. */
    fun onError(playbackException: PlaybackException)

    /** Called whenever a video with its size changes. The size is also known before the first frame of a new resolution is rendered. */
    fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    )
}
