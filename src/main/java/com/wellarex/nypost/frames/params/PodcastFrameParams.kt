/*
 * Carries the display fields for an audio frame. Outside code can only read style and media, whose
 * setters are private, while the other fields, including textExpanded (false by default), can be
 * written.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.Media

/**
 * Params class for audio-frame
 */
class PodcastFrameParams : FrameParams() {

    var title: Text? = null
    var date: Text? = null
    var thumbnail: Image? = null
    var summary: Text? = null
    var style: String? = null
        private set
    var media: Media? = null
        private set
    var podcastTitle: Text? = null
    var episodeTitle: Text? = null
    var textExpanded : Boolean = false
}
