/*
 * Binds the parameterised type DataService<TickerInfo> to the module's provideTickerService, so
 * injection sites that ask for that exact generic type get the module's result. get() forwards to
 * the static method on each call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideTickerServiceFactory implements Factory<DataService<TickerInfo>> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideTickerServiceFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DataService<TickerInfo> get() {
    return provideTickerService(module);
  }

  public static NewsKitDynamicProviderModule_ProvideTickerServiceFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideTickerServiceFactory(module);
  }

  public static DataService<TickerInfo> provideTickerService(NewsKitDynamicProviderModule module) {
    // A null service from the module raises a NullPointerException here. The type argument is part
    // of the binding key, so DataService<WeatherInfo> is resolved by a different factory.
    return Preconditions.checkNotNullFromProvides(module.provideTickerService());
  }
}
