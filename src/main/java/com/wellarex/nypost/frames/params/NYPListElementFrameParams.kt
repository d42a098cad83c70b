/*
 * Adds an optional style name and image to the base list element frame parameters.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.sylavel.newskit.data.api.model.ListElementFrameParams

class NYPListElementFrameParams : ListElementFrameParams() {

    var style: String? = null
    var image: Image? = null
}
