package com.wellarex.nypost.frames.params

import com.sylavel.newskit.data.api.model.WebEmbedFrameParams

/**
 * A video-player embed frame: the embed endpoint whose JSON carries the player's HTML.
 */
class SendToNewsParams : WebEmbedFrameParams {
    var url: String? = null

    constructor() : super()

    constructor(from: SendToNewsParams) : super(from) {
        url = from.url
    }
}
