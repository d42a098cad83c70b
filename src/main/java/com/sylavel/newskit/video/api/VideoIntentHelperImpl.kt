/*
 * Builds the playback Intent. The injected transformer turns the URL into a Uri, then
 * ExtrasBuilder packs it with the description, volume and any caller bundle for the player
 * activity. Subclasses can override videoPlayerActivity to launch their own player.
 */
package com.sylavel.newskit.video.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.news.screens.transformer.VideoUriTransformer
import com.sylavel.newskit.video.app.VideoPlayerActivity

internal open class VideoIntentHelperImpl(
  protected val ctx: Context,
  protected val videoUriTransformer: VideoUriTransformer
) : VideoIntentHelper {

  override fun createVideoIntent(
    url: String,
    initialVolume: Float?,
    bundle: Bundle?,
    strVideoDesc: String
  ): Intent {
    val uri = videoUriTransformer.transform(url)

    return Intent(ctx, videoPlayerActivity)
      .putExtras(VideoPlayerActivity.ExtrasBuilder(uri, bundle, strVideoDesc).apply {
        // Assigned through the ExtrasBuilder setter, so a volume outside 0 to 1 is clamped.
        this.initialVolume = initialVolume
      }.build())
  }

  open val videoPlayerActivity: Class<out VideoPlayerActivity> = VideoPlayerActivity::class.java
}
