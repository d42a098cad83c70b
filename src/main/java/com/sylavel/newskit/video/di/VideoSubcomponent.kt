/*
 * Defines the video-scoped component that injects frames and player views, and whose builder links
 * a fresh provider module back to the component's own dynamic provider.
 */
package com.sylavel.newskit.video.di

import com.sylavel.newskit.video.VideoConfig
import com.sylavel.newskit.video.frame.VideoFrame
import com.sylavel.newskit.video.screen.VideoPlayerView

@VideoScope
abstract class VideoSubcomponent {

    /**
     * Builder that hands the built component's dynamic provider to its [VideoDynamicProviderModule].
     */
    abstract class Builder<C:VideoSubcomponent, B:Builder<C, B>> {
        abstract fun videoConfig(videoConfig: VideoConfig): B

        protected abstract fun setVideoDynamicProviderModule(module: VideoDynamicProviderModule): B

        abstract fun _build(): C

        @Suppress("UNCHECKED_CAST")
        fun build(): C {
            // The module is created before the component so it can be passed in, but it receives
            // its provider only after the component exists.
            val videoDynamicProviderModule = VideoDynamicProviderModule()
            val component = setVideoDynamicProviderModule(videoDynamicProviderModule)._build()
            videoDynamicProviderModule.setDynamicProvider(component.dynamicProvider())
            return component as C
        }
    }

    abstract class DefaultBuilder : Builder<VideoSubcomponent, DefaultBuilder>()

    abstract fun inject(injected: VideoFrame.Injected)

    abstract fun inject(injected: VideoPlayerView.Injected)

    /**
     * Used by build to hand the component's provider to its module.
     */
    protected abstract fun dynamicProvider(): VideoDynamicProvider
}
