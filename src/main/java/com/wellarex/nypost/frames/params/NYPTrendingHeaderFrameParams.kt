/*
 * Adds nothing to BodyFrameParams, giving the trending header a distinct type.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.frames.BodyFrameParams

class NYPTrendingHeaderFrameParams : BodyFrameParams() {
}
