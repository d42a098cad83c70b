/*
 * Supplies a DataService of WeatherInfo by calling the module's parameterless
 * provideWeatherService. The factory stores only the module, calls it again on every get() and
 * null-checks the result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory
    implements Factory<DataService<WeatherInfo>> {
  private final NewsKitDynamicProviderDefaultsModule module;

  public NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory(
      NewsKitDynamicProviderDefaultsModule module
  ) {
    this.module = module;
  }

  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService(module);
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory create(
      NewsKitDynamicProviderDefaultsModule module) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory(module);
  }

  public static DataService<WeatherInfo> provideWeatherService(
      NewsKitDynamicProviderDefaultsModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; otherwise
    // it returns the service unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherService());
  }
}
