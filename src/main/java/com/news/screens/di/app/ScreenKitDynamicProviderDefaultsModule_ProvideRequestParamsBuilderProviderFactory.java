/*
 * Supplies a RequestParamsBuilder that the module produces from the SKAppConfig and a
 * ConfigProvider. get() resolves the app config first, then the config provider, and passes both
 * with the module to the static provideRequestParamsBuilderProvider. Although the method names end
 * in Provider, the value returned is the RequestParamsBuilder itself.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory implements Factory<RequestParamsBuilder> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Resolved on every get() so the module receives the provider's current app configuration.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * Despite its name, this field is a Provider wrapping the ConfigProvider. Its get() yields the
   * ConfigProvider passed to the module as the second argument.
   */
  private final Provider<ConfigProvider> configProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider,
      Provider<ConfigProvider> configProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RequestParamsBuilder get() {
    return provideRequestParamsBuilderProvider(module, appConfigProvider.get(), configProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider,
      Provider<ConfigProvider> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(module, appConfigProvider, configProvider);
  }

  public static RequestParamsBuilder provideRequestParamsBuilderProvider(
      ScreenKitDynamicProviderDefaultsModule instance, SKAppConfig appConfig,
      ConfigProvider configProvider) {
    // Rejects a null builder returned by the module.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestParamsBuilderProvider(appConfig, configProvider));
  }
}
