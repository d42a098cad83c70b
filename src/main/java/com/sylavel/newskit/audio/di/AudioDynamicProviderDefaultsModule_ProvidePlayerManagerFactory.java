/*
 * Supplies a PlayerManager that the defaults module builds from an Application, a
 * MediaSessionConnectorHelper, an ExoPlayer AnalyticsListener and an AudioHelper. Each dependency
 * is held as a Provider and is resolved only when get() runs, which then hands the four values to
 * the static providePlayerManager. That static method is the one place that calls the module and
 * checks its result for null, so code that already holds the four values can call it directly
 * without building a factory.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.sylavel.newskit.audio.api.AudioHelper;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MediaSessionConnectorHelper> connectorHelperProvider;

  /**
   * Typed as ExoPlayer's AnalyticsListener, so whatever binding supplies it must implement that
   * interface.
   */
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<MediaSessionConnectorHelper> connectorHelperProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.connectorHelperProvider = connectorHelperProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  @Override
  public PlayerManager get() {
    // The four providers are resolved in argument order on each call and nothing is cached here,
    // so each call builds its result again unless the providers themselves return shared objects.
    return providePlayerManager(module, applicationProvider.get(), connectorHelperProvider.get(), analyticsListenerProvider.get(), audioHelperProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<MediaSessionConnectorHelper> connectorHelperProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(module, applicationProvider, connectorHelperProvider, analyticsListenerProvider, audioHelperProvider);
  }

  public static PlayerManager providePlayerManager(AudioDynamicProviderDefaultsModule instance,
      Application application, MediaSessionConnectorHelper connectorHelper,
      AnalyticsListener analyticsListener, AudioHelper audioHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerManager(application, connectorHelper, analyticsListener, audioHelper));
  }
}
