package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

/**
 * Params for live blog containers.
 *
 * @param borderColorID ID of the container's border color
 **/
class LiveBlogContainerFrameParams(
    frameList: List<FrameParams>?,
    style: String?,
    val borderColorID: String?
) : VerticalContainerFrameParams(frameList, style)
