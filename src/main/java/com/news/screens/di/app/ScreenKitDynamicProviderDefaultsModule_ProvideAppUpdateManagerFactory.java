/*
 * Builds an AppUpdateManager for injection by pulling an SKAppConfig and a PersistenceManager from
 * their providers and handing both to the module's provideAppUpdateManager. get() resolves both
 * dependencies again on every call and keeps nothing itself, so the providers passed in decide
 * whether instances are shared.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Arguments are evaluated left to right, so the app config provider is asked before the
    // persistence manager provider.
    return provideAppUpdateManager(module, appConfigProvider.get(), persistenceManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory(module, appConfigProvider, persistenceManagerProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(
      ScreenKitDynamicProviderDefaultsModule module, SKAppConfig appConfig,
      PersistenceManager persistenceManager) {
    // A null result from the module is rejected here with a NullPointerException instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAppUpdateManager(appConfig, persistenceManager));
  }
}
