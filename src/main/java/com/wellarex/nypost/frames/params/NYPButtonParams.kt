/*
 * Button frame params: title, alignment, analytics, target, link, radius and premium flag.
 * minWidth defaults to 100.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class NYPButtonParams : FrameParams() {
    val title: Text? = null
    val gravity: HorizontalAlignment? = null
    val analytics: Analytics? = null
    val target: TargetType? = null
    val minWidth: Int = 100
    val link: String? = null
    val radius: Float? = null
    val isPremiumContent: Boolean = false
}
