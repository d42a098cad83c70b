/*
 * Inline comments frame params: an optional title, subtitle, comments count text and style name,
 * each defaulting to null.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class InlineCommentsParams(val title: Text? = null,
                           val subTitle: Text? = null,
                           val commentsCount: Text? = null,
                           val style: String? = null) : FrameParams()
