package com.sylavel.newskit.video

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.video.di.VideoSubcomponent

/**
 * Throws NoSuchElementException if no NewskitVideoExtension is registered; the first match wins.
 */
fun NewsKitApplication.videoSubcomponent(): VideoSubcomponent =
    newskitExtensions
        .first { it is NewskitVideoExtension }
        .let { (it as NewskitVideoExtension).getSubcomponent() }
