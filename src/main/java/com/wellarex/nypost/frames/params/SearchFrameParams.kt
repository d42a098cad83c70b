package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

/**
 * FrameParams for the search frame
 */
class SearchFrameParams (
        var query : String? = null
) : FrameParams()
