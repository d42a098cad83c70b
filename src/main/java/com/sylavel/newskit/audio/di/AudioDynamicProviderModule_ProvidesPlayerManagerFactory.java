/*
 * Supplies a PlayerManager from the module's providesPlayerManager, which takes no inputs here,
 * unlike the defaults-module factory that needs four. get() calls the static
 * providesPlayerManager, which calls the module every time and rejects a null return with a
 * NullPointerException.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesPlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesPlayerManagerFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PlayerManager get() {
    return providesPlayerManager(module);
  }

  public static AudioDynamicProviderModule_ProvidesPlayerManagerFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesPlayerManagerFactory(module);
  }

  public static PlayerManager providesPlayerManager(AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerManager());
  }
}
