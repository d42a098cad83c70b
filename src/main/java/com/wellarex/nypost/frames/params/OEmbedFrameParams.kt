package com.wellarex.nypost.frames.params

import com.sylavel.newskit.data.api.model.WebEmbedFrameParams

/**
 * An oEmbed frame: the embed endpoint to fetch and, optionally, the base URL its HTML loads with.
 */
class OEmbedFrameParams : WebEmbedFrameParams {
    var url: String? = null
    var baseUrl: String? = null

    constructor() : super()

    constructor(from: OEmbedFrameParams) : super(from) {
        url = from.url
        baseUrl = from.baseUrl
    }
}
