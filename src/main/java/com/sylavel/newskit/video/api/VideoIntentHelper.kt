/*
 * Contract for building an Intent that plays a video from a URL.
 */
package com.sylavel.newskit.video.api

import android.content.Intent
import android.os.Bundle

interface VideoIntentHelper {
  fun createVideoIntent(
    url: String,
    initialVolume: Float? = null,
    bundle: Bundle? = null,
    strVideoDesc: String
  ): Intent
}
