/*
 * Provides an InterstitialTrigger made by the module from the Android Application and the app
 * config. get() fetches the application first, then the config. It passes both to the static
 * provideInterstitialTrigger, which delegates to the module and throws on null.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  private final NewsKitDynamicProviderDefaultsModule module;

  /**
   * Source of the Application passed as the first module argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InterstitialTrigger get() {
    // Both providers are asked again on each call. The factory holds no trigger of its own.
    return provideInterstitialTrigger(module, applicationProvider.get(), appConfigProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(module, applicationProvider, appConfigProvider);
  }

  public static InterstitialTrigger provideInterstitialTrigger(NewsKitDynamicProviderDefaultsModule instance, Application application, NKAppConfig appConfig) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialTrigger(application, appConfig));
  }
}
