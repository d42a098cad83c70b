/*
 * Extends the scrolling gallery params with a title text and a title image, both writable only
 * from inside this class.
 */
package com.wellarex.nypost.frames.shout.params

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams

class TheShoutFrameParams : ScrollingGalleryFrameParams() {
    var title: Text? = null
        private set
    var titleImage: Image? = null
        private set
}
