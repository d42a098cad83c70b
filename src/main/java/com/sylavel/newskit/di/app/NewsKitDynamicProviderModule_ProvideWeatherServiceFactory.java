/*
 * Provides DataService<WeatherInfo> by calling the module's provideWeatherService. The generic
 * argument is part of the binding, so this binding stays separate from the TickerInfo service even
 * though both use the DataService type.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideWeatherServiceFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService(module);
  }

  public static NewsKitDynamicProviderModule_ProvideWeatherServiceFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideWeatherServiceFactory(module);
  }

  public static DataService<WeatherInfo> provideWeatherService(
      NewsKitDynamicProviderModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // weather service is not injected as null.
    return Preconditions.checkNotNullFromProvides(module.provideWeatherService());
  }
}
