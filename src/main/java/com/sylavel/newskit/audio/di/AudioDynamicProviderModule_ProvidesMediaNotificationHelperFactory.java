/*
 * Supplies a MediaNotificationHelper by delegating to the module's
 * providesMediaNotificationHelper. Construction only stores the module and nothing is called until
 * get(), which forwards to the static providesMediaNotificationHelper; there the module is called
 * on every request, and a null result becomes a NullPointerException instead of reaching the
 * caller.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaNotificationHelper get() {
    return providesMediaNotificationHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(module);
  }

  public static MediaNotificationHelper providesMediaNotificationHelper(
      AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaNotificationHelper());
  }
}
