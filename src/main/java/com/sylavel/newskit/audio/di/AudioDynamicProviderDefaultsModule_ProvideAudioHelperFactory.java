/*
 * Builds an AudioHelper by handing the Application and an ImageLoader, each taken from its
 * provider, to the module's provideAudioHelper method.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.audio.api.AudioHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideAudioHelperFactory implements Factory<AudioHelper> {
  // The same module object serves every get call, so any state it keeps is seen by every call made
  // through this factory.
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAudioHelperFactory(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Resolves the application first, then the image loader, and calls the module anew on each call.
  @Override
  public AudioHelper get() {
    return provideAudioHelper(module, applicationProvider.get(), imageLoaderProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideAudioHelperFactory create(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAudioHelperFactory(module, applicationProvider, imageLoaderProvider);
  }

  // Static form for callers holding both arguments; a null from the module leads to a
  // NullPointerException from checkNotNullFromProvides.
  public static AudioHelper provideAudioHelper(AudioDynamicProviderDefaultsModule module,
      Application application, ImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(module.provideAudioHelper(application, imageLoader));
  }
}
