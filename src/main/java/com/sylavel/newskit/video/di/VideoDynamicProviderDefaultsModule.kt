/*
 * Builds the default video intent helper from the application and a video URI transformer.
 */
package com.sylavel.newskit.video.di

import android.app.Application

import com.news.screens.transformer.VideoUriTransformer
import com.sylavel.newskit.video.api.VideoIntentHelper
import com.sylavel.newskit.video.api.VideoIntentHelperImpl

class VideoDynamicProviderDefaultsModule {

    /**
     * The NewsKit qualifier here matches the one on the setter of VideoDynamicProvider's default
     * helper field.
     */
    @NewsKit
    fun providesVideoIntentHelper(application: Application,
                                  videoUriTransformer: VideoUriTransformer)
            : VideoIntentHelper
            = VideoIntentHelperImpl(application, videoUriTransformer)
}
