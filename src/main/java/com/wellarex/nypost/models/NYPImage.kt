/*
 * Image model that adds an optional dark variant URL, which the copy constructor carries over.
 */
package com.wellarex.nypost.models

import com.news.screens.models.Image

class NYPImage : Image {
    var darkVariantURL: String? = null

    constructor() : super()
    constructor(from: NYPImage) : super(from) {
        darkVariantURL = from.darkVariantURL
    }
}
