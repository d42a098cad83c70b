/*
 * Supplies an AppLaunchHelper, built by SKUtilsModule.provideAppLaunchCounter from
 * SharedPreferences and an AppUpdateManager. The factory and the module method are named for a
 * launch counter, but the type they return is AppLaunchHelper. get() resolves both dependencies
 * and routes them through the static provideAppLaunchCounter.
 */
package com.news.screens.di.app;

import android.content.SharedPreferences;

import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SKUtilsModule_ProvideAppLaunchCounterFactory implements Factory<AppLaunchHelper> {
  private final SKUtilsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public SKUtilsModule_ProvideAppLaunchCounterFactory(
      SKUtilsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public AppLaunchHelper get() {
    // SharedPreferences is resolved before AppUpdateManager, following argument order, and both
    // are fetched anew on every get().
    return provideAppLaunchCounter(module, sharedPreferencesProvider.get(), appUpdateManagerProvider.get());
  }

  public static SKUtilsModule_ProvideAppLaunchCounterFactory create(
      SKUtilsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new SKUtilsModule_ProvideAppLaunchCounterFactory(module, sharedPreferencesProvider, appUpdateManagerProvider);
  }

  public static AppLaunchHelper provideAppLaunchCounter(
      SKUtilsModule instance,
      SharedPreferences sharedPreferences,
      AppUpdateManager appUpdateManager) {
    // A null AppLaunchHelper from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLaunchCounter(sharedPreferences, appUpdateManager));
  }
}
