package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * FrameParams for the pull quote frame
 */
class NypPullQuoteFrameParams (
    var pullquote : Text? = null,
    var quoteCaption : Text? = null
) : FrameParams() {
}
