/*
 * Progress frame parameters that add nothing to FrameParams. INSTANCE is a ready-made object with
 * the progress type and intrinsic height.
 */
package com.sylavel.newskit.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Height

open class IndeterminateProgressFrameParams: FrameParams {
    constructor(): super()
    constructor(frameParams: FrameParams): super(frameParams)

    companion object {
        val INSTANCE = IndeterminateProgressFrameParams().apply {
            type = IndeterminateProgressFrame.TYPE
            height = Height.intrinsic()
        }
    }
}
