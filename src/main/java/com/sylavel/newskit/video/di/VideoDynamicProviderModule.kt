/*
 * Supplies the video intent helper from the dynamic provider this module holds.
 */
package com.sylavel.newskit.video.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.video.api.VideoIntentHelper

/**
 * Dynamic Provider for Video Module
 */
class VideoDynamicProviderModule : DynamicProviderModule<VideoDynamicProvider>() {
    /**
     * Carries the video scope and delegates to provideVideoIntentHelper, which provider subclasses
     * may override.
     */
    @VideoScope
    fun providesVideoIntentHelper()
            : VideoIntentHelper
            = dynamicProviderOrThrow.provideVideoIntentHelper()
}
