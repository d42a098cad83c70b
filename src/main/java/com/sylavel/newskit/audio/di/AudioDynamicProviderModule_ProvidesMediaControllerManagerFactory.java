/*
 * Supplies a MediaControllerManager by calling providesMediaControllerManager on the stored
 * AudioDynamicProviderModule. The static providesMediaControllerManager makes the call and the
 * null check, so get() and callers that hold a module instance share one path; this class keeps no
 * copy of the result, and a null from the module raises NullPointerException.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaControllerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory implements Factory<MediaControllerManager> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaControllerManager get() {
    return providesMediaControllerManager(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory(module);
  }

  public static MediaControllerManager providesMediaControllerManager(
      AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaControllerManager());
  }
}
