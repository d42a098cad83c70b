/*
 * Produces a JwplayerIntentHelper from the Android Application and a JwplayerConfig by calling the
 * module's provideJwplayerIntentHelper. The module is captured at construction. The application
 * and config are looked up from their providers on each get, so a new module call is made every
 * time this factory is asked.
 */
package com.sylavel.newskit.jwplayer.di;

import android.app.Application;

import com.sylavel.newskit.jwplayer.JwplayerConfig;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JwplayerDynamicProviderDefaultsModule_ProvideJwplayerIntentHelperFactory
    implements Factory<JwplayerIntentHelper> {
  private final JwplayerDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<JwplayerConfig> configProvider;

  public JwplayerDynamicProviderDefaultsModule_ProvideJwplayerIntentHelperFactory(
      JwplayerDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<JwplayerConfig> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public JwplayerIntentHelper get() {
    // The application is resolved before the config, matching the parameter order of the static
    // helper and of the module method.
    return provideJwplayerIntentHelper(module, applicationProvider.get(), configProvider.get());
  }

  public static JwplayerDynamicProviderDefaultsModule_ProvideJwplayerIntentHelperFactory create(
      JwplayerDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<JwplayerConfig> configProvider) {
    return new JwplayerDynamicProviderDefaultsModule_ProvideJwplayerIntentHelperFactory(
        module, applicationProvider, configProvider);
  }

  public static JwplayerIntentHelper provideJwplayerIntentHelper(
      JwplayerDynamicProviderDefaultsModule instance,
      Application application,
      JwplayerConfig config) {
    // Throws NullPointerException if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJwplayerIntentHelper(application, config));
  }
}
