/*
 * Supplies a MediaModelTransform by calling the module's no-argument provideMediaModelTransform,
 * with no other dependencies.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaModelTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory implements Factory<MediaModelTransform> {
  private final AudioDynamicProviderDefaultsModule module;

  public AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory(
      AudioDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  // Calls the module on every request; nothing is cached in this factory.
  @Override
  public MediaModelTransform get() {
    return provideMediaModelTransform(module);
  }

  // The module object given here is used by every later get.
  public static AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory create(
      AudioDynamicProviderDefaultsModule module) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory(module);
  }

  // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
  public static MediaModelTransform provideMediaModelTransform(
      AudioDynamicProviderDefaultsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaModelTransform());
  }
}
