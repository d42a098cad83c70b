/*
 * Supplies a MediaSessionManager from AudioDynamicProviderModule's no-argument
 * providesMediaSessionManager, whereas the defaults-module factory for the same type needs an
 * Application and a PlayerManager. get() routes through the static providesMediaSessionManager,
 * which calls the module on each request and throws NullPointerException on a null result.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory implements Factory<MediaSessionManager> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionManager get() {
    return providesMediaSessionManager(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory(module);
  }

  public static MediaSessionManager providesMediaSessionManager(AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaSessionManager());
  }
}
