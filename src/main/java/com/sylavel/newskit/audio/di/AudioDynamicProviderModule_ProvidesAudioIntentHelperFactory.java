/*
 * Supplies an AudioIntentHelper by asking the stored AudioDynamicProviderModule for one, with no
 * arguments. The create method and the constructor are equivalent; get() forwards to the static
 * providesAudioIntentHelper, which repeats the module call on every request and turns a null
 * result into a NullPointerException.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AudioIntentHelper get() {
    return providesAudioIntentHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory(module);
  }

  public static AudioIntentHelper providesAudioIntentHelper(AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioIntentHelper());
  }
}
