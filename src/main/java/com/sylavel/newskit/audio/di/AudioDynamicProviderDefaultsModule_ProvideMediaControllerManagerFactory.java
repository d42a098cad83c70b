/*
 * Builds a MediaControllerManager from the Application and a MediaBrowserHelper, both pulled from
 * providers, through the module's provideMediaControllerManager method. Because of this, a browser
 * helper is resolved each time a manager is requested.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaControllerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory implements Factory<MediaControllerManager> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  // Queried on each get, so the manager receives whatever helper this provider returns at that
  // moment, shared or new depending on the provider.
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  // Application is resolved before the browser helper; if either provider throws, the module is
  // not called.
  @Override
  public MediaControllerManager get() {
    return provideMediaControllerManager(module, applicationProvider.get(), mediaBrowserHelperProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory create(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory(module, applicationProvider, mediaBrowserHelperProvider);
  }

  // A null result from the module becomes a NullPointerException from checkNotNullFromProvides
  // instead of a returned null.
  public static MediaControllerManager provideMediaControllerManager(
      AudioDynamicProviderDefaultsModule module, Application application,
      MediaBrowserHelper mediaBrowserHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaControllerManager(application, mediaBrowserHelper));
  }
}
