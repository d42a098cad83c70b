/*
 * Supplies the MediaSessionConnectorHelper from the exoPlayer package by calling the module's
 * providesMediaSessionConnectorHelper with no arguments. get() and the static
 * providesMediaSessionConnectorHelper follow the same path: the module method runs on each call,
 * its result is not stored in this class, and checkNotNullFromProvides throws NullPointerException
 * if the module returns null.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory implements Factory<MediaSessionConnectorHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionConnectorHelper get() {
    return providesMediaSessionConnectorHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory(module);
  }

  public static MediaSessionConnectorHelper providesMediaSessionConnectorHelper(
      AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaSessionConnectorHelper());
  }
}
