/*
 * Supplies an AppRating through NewsKitDynamicProviderDefaultsModule.provideAppRating, given the
 * Application, the NKAppConfig and the SharedPreferences. get fetches the three from their
 * providers in that order at call time and passes them to the module. The factory caches nothing,
 * so repeat calls return whatever the module builds each time. A null from the module throws
 * NullPointerException.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.rating.AppRating;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory implements Factory<AppRating> {
  private final NewsKitDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  /**
   * It is taken as a Provider, so the preferences object is fetched only when get runs, not when
   * this factory is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppRating get() {
    // If any provider throws, the later providers and the module are not called.
    return provideAppRating(module, applicationProvider.get(), appConfigProvider.get(), sharedPreferencesProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(module, applicationProvider, appConfigProvider, sharedPreferencesProvider);
  }

  public static AppRating provideAppRating(NewsKitDynamicProviderDefaultsModule instance, Application application, NKAppConfig appConfig, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRating(application, appConfig, sharedPreferences));
  }
}
