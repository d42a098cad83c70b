/*
 * Supplies a MediaSessionManager by taking an Application and a PlayerManager from their providers
 * and passing both to the defaults module's provideMediaSessionManager. The instance get() and the
 * static helpers share one path: get() resolves both providers, then calls the static
 * provideMediaSessionManager, which calls the module and rejects a null result.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.sylavel.newskit.audio.api.MediaSessionManager;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory implements Factory<MediaSessionManager> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public MediaSessionManager get() {
    // Both providers are resolved on every call, application first, and this class caches nothing,
    // so repeated calls reach the module method again.
    return provideMediaSessionManager(module, applicationProvider.get(), playerManagerProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory(module, applicationProvider, playerManagerProvider);
  }

  public static MediaSessionManager provideMediaSessionManager(
      AudioDynamicProviderDefaultsModule instance,
      Application application,
      PlayerManager playerManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSessionManager(application, playerManager));
  }
}
