/*
 * Frame settings for a cast member entry: an image plus name and role texts, each optional.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class CastBioFrameParams(
        var image: Image? = null,
        var name: Text? = null,
        var role: Text? = null) : FrameParams()
