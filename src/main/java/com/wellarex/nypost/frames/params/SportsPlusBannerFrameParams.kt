package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * SportsPlusBanner frame specific parameters
 */
class SportsPlusBannerFrameParams(
        val userLoggedOutText: Text,
        val userRegisteredText: Text
) : FrameParams()
