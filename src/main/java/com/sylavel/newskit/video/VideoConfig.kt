/*
 * Base for video settings, built with a self-typed builder that collects the optional Chromecast
 * handle; the built config reports Chromecast as enabled exactly when that handle is non-null.
 */
package com.sylavel.newskit.video

import com.sylavel.newskit.chromecast.api.NewskitChromecast

abstract class VideoConfig(builder: Builder<*>) {
  protected val newskitChromecast: NewskitChromecast? = builder.newskitChromecast

  fun isChromecastEnabled(): Boolean {
    return newskitChromecast != null
  }

  @Suppress("UNCHECKED_CAST")
  abstract class Builder<T : Builder<T>> {

    internal var newskitChromecast: NewskitChromecast? = null

    open fun enableChromecast(newskitChromecast: NewskitChromecast): T {
      this.newskitChromecast = newskitChromecast
      // The unchecked cast holds only if each subclass declares itself as T, which keeps chained
      // calls typed as the subclass.
      return this as T
    }

    abstract fun build(): VideoConfig
  }
}
