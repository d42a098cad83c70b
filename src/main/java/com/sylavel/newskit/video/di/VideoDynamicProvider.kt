package com.sylavel.newskit.video.di

import com.sylavel.newskit.video.api.VideoIntentHelper

import javax.inject.Provider

/**
 * Dynamic Provider for the video module.
 * Subclasses may override the provided dependencies; by default the injected defaults are returned.
 */
open class VideoDynamicProvider protected constructor() {

    /**
     * The qualifier targets the setter parameter, so injection fills this with the NewsKit-marked
     * default.
     */
    @setparam:NewsKit
    var defaultVideoIntentHelper: Provider<VideoIntentHelper>? = null

    open fun provideVideoIntentHelper(): VideoIntentHelper {
        // Throws NullPointerException if the default provider was never injected.
        return defaultVideoIntentHelper!!.get()
    }
}
