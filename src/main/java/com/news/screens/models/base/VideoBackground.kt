/*
 * A Background subtype whose only data is the URL of its video content.
 */
package com.news.screens.models.base

data class VideoBackground(
        var contentUrl: String
) : Background()
