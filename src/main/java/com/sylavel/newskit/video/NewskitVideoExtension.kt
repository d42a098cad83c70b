/*
 * Adds video support to the app's dependency graph and frame registry. The config builder is set
 * up at construction and gets Chromecast only when one is passed in. initSubcomponent builds that
 * config into the video subcomponent, so it must run before getSubcomponent, which otherwise
 * throws because the lateinit field is unset. registerFrames keeps the parent's registrations and
 * then adds the video frame.
 */
package com.sylavel.newskit.video

import com.news.screens.frames.FrameRegistry
import com.sylavel.newskit.chromecast.api.NewskitChromecast
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension
import com.sylavel.newskit.video.di.HasVideoSubcomponentBuilder
import com.sylavel.newskit.video.di.VideoSubcomponent
import com.sylavel.newskit.video.frame.VideoFrame

open class NewskitVideoExtension @JvmOverloads constructor(
  val newskitChromecast: NewskitChromecast? = null
) : DINewskitExtension<VideoSubcomponent> {

  open val configBuilder: VideoConfig.Builder<*> = DefaultVideoConfig.Builder().apply {
    newskitChromecast?.let { enableChromecast(it) }
  }

  private lateinit var _subcomponent: VideoSubcomponent

  override fun getSubcomponent(): VideoSubcomponent {
    return _subcomponent
  }

  override fun initSubcomponent(component: NewsKitComponent) {
    // The cast assumes the app component implements HasVideoSubcomponentBuilder; any other
    // component throws ClassCastException here.
    _subcomponent =
      (component as HasVideoSubcomponentBuilder).videoSubcomponentBuilder()
        .videoConfig(configBuilder.build())
        .build()
  }

  override fun registerFrames(registry: FrameRegistry) {
    super.registerFrames(registry)
    registry.registerFrame(
      VideoFrame.Factory(), VideoFrame.ViewHolderFactory())
  }
}
