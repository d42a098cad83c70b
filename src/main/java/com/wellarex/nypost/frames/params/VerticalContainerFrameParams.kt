/*
 * Container frame parameters holding a list of child frames and a style name.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.data.api.model.ContainerFrameParams

open class VerticalContainerFrameParams(val frameList: List<FrameParams>?, val style: String?) : ContainerFrameParams() {

    /**
     * A null list gives an empty list, so callers never receive null.
     */
    override fun getChildFrames(): List<FrameParams> = frameList ?: listOf()
}
