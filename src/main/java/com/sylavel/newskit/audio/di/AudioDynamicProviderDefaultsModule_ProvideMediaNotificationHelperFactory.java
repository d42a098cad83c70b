/*
 * Builds a MediaNotificationHelper from five dependencies: the Application, the AudioConfig, a
 * VersionChecker, an AudioIntentHelper and an ImageLoader. Each is drawn from its own provider and
 * passed to the module's provideMediaNotificationHelper method. The factory keeps only the module
 * and the providers; the helper itself is built inside the module.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  // One module object serves all calls, so state it holds is shared across every helper requested
  // through this factory.
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AudioConfig> audioConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  // Queried afresh on each get, like the other four providers.
  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Resolves the five arguments left to right, application first and image loader last. A throw
  // from any provider stops the call before the module runs, and the providers already queried are
  // not undone.
  @Override
  public MediaNotificationHelper get() {
    return provideMediaNotificationHelper(module, applicationProvider.get(), audioConfigProvider.get(), versionCheckerProvider.get(), audioIntentHelperProvider.get(), imageLoaderProvider.get());
  }

  // Creates a new factory on every call; the module is not touched until get.
  public static AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory create(
      AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory(module, applicationProvider, audioConfigProvider, versionCheckerProvider, audioIntentHelperProvider, imageLoaderProvider);
  }

  // Static entry for callers holding all five values. The module may not return null, or
  // checkNotNullFromProvides throws a NullPointerException.
  public static MediaNotificationHelper provideMediaNotificationHelper(
      AudioDynamicProviderDefaultsModule module, Application application,
      AudioConfig audioConfig, VersionChecker versionChecker,
      AudioIntentHelper audioIntentHelper, ImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaNotificationHelper(application, audioConfig, versionChecker, audioIntentHelper, imageLoader));
  }
}
