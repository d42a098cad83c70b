/*
 * Creates the TTSCacheFileRepository by handing the Android Application to the module. The
 * Application is read from its provider only inside get(). The module's result goes through a null
 * check, so a null repository surfaces as a NullPointerException at injection time.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import com.sylavel.newskit.data.repository.repositories.TTSCacheFileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory
    implements Factory<TTSCacheFileRepository> {
  private final NewsKitDynamicProviderDefaultsModule module;

  private final Provider<Application> appProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory(
      NewsKitDynamicProviderDefaultsModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TTSCacheFileRepository get() {
    // Each get() calls the module again; this factory keeps no reference to any repository it has
    // returned.
    return provideTTSCacheFileRepository(module, appProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory create(
      NewsKitDynamicProviderDefaultsModule module, Provider<Application> appProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory(module, appProvider);
  }

  public static TTSCacheFileRepository provideTTSCacheFileRepository(
      NewsKitDynamicProviderDefaultsModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideTTSCacheFileRepository(app));
  }
}
