/*
 * Builds a FollowManager with a wildcard type argument from a Gson, a UserManager and the
 * SKAppConfig, all resolved through providers and handed to the module's provideFollowManager.
 * get() resolves all three again on each call and keeps nothing, so sharing of those dependencies
 * depends on the providers supplied. The result is null-checked before it is returned.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory is typed as FollowManager<?>, so consumers receive the manager without a known
 * element type.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory implements Factory<FollowManager<?>> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FollowManager<?> get() {
    // Providers are queried in the order Gson, UserManager, SKAppConfig, matching the parameters
    // of the module method.
    return provideFollowManager(module, gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(module, gsonProvider, userManagerProvider, appConfigProvider);
  }

  public static FollowManager<?> provideFollowManager(ScreenKitDynamicProviderDefaultsModule module,
      Gson gson, UserManager userManager, SKAppConfig appConfig) {
    // A null FollowManager from the module is turned into a NullPointerException here, in both
    // get() and direct static calls.
    return Preconditions.checkNotNullFromProvides(module.provideFollowManager(gson, userManager, appConfig));
  }
}
