/*
 * Supplies an AudioHelper by calling the module's provideAudioHelper, which takes no dependencies,
 * and fails with a NullPointerException if that method returns null; get() and the static
 * provideAudioHelper make the same call, and no result is kept between calls.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvideAudioHelperFactory implements Factory<AudioHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvideAudioHelperFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AudioHelper get() {
    return provideAudioHelper(module);
  }

  public static AudioDynamicProviderModule_ProvideAudioHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvideAudioHelperFactory(module);
  }

  public static AudioHelper provideAudioHelper(AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioHelper());
  }
}
