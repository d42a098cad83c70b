/*
 * Holds optional body and bullet text styles for a list element frame.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class ListElementFrameParams(
        var body: Text? = null,
        var bullet: Text? = null
) : FrameParams()
