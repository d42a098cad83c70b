/*
 * Produces an AudioIntentHelper from the module's provideAudioIntentHelper, given the Application
 * taken from its provider.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  // Each call resolves the application and asks the module again; no instance is kept in this
  // factory.
  @Override
  public AudioIntentHelper get() {
    return provideAudioIntentHelper(module, applicationProvider.get());
  }

  // Wraps the module and provider in a new factory; the module is not called until get.
  public static AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory create(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(module, applicationProvider);
  }

  // Rejects a null module result: checkNotNullFromProvides throws a NullPointerException rather
  // than pass it on.
  public static AudioIntentHelper provideAudioIntentHelper(
      AudioDynamicProviderDefaultsModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideAudioIntentHelper(application));
  }
}
