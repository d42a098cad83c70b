/*
 * Supplies a JwplayerIntentHelper built by NYPJwplayerProviderModule from the Application and a
 * JwplayerConfig. The factory stores the module and one provider for each input. Each get resolves
 * both providers and forwards the values to the static helper, which calls the module and refuses
 * a null result. Nothing is cached, so every get call runs the module method again.
 */
package com.wellarex.nypost.jwplayer.di;

import android.app.Application;

import com.sylavel.newskit.jwplayer.JwplayerConfig;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPJwplayerProviderModule_ProvideJwplayerIntentHelperFactory implements Factory<JwplayerIntentHelper> {
  private final NYPJwplayerProviderModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<JwplayerConfig> jwplayerConfigProvider;

  public NYPJwplayerProviderModule_ProvideJwplayerIntentHelperFactory(
      NYPJwplayerProviderModule module, Provider<Application> applicationProvider,
      Provider<JwplayerConfig> jwplayerConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.jwplayerConfigProvider = jwplayerConfigProvider;
  }

  @Override
  public JwplayerIntentHelper get() {
    // The Application provider is asked first, then the config provider, on every call.
    return provideJwplayerIntentHelper(module, applicationProvider.get(), jwplayerConfigProvider.get());
  }

  public static NYPJwplayerProviderModule_ProvideJwplayerIntentHelperFactory create(
      NYPJwplayerProviderModule module, Provider<Application> applicationProvider,
      Provider<JwplayerConfig> jwplayerConfigProvider) {
    return new NYPJwplayerProviderModule_ProvideJwplayerIntentHelperFactory(module, applicationProvider, jwplayerConfigProvider);
  }

  public static JwplayerIntentHelper provideJwplayerIntentHelper(NYPJwplayerProviderModule instance,
      Application application, JwplayerConfig jwplayerConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideJwplayerIntentHelper(application, jwplayerConfig));
  }
}
