/*
 * Supplies a ReadStateStore that the module makes from the Android Application. get() resolves the
 * Application from applicationProvider on each call and passes it with the module to the static
 * provideReadStateStore, which makes the call and rejects null.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.util.readstate.ReadStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory implements Factory<ReadStateStore> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * It is read lazily in get(), so building this factory does not need the Application yet.
   */
  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReadStateStore get() {
    return provideReadStateStore(module, applicationProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory(module, applicationProvider);
  }

  public static ReadStateStore provideReadStateStore(
      ScreenKitDynamicProviderDefaultsModule instance, Application application) {
    // Any null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReadStateStore(application));
  }
}
