/*
 * Supplies a DataService of TickerInfo by calling the module's no-argument provideTickerService.
 * get() and the static helper follow the same path, and a null result is rejected before it is
 * returned.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory
    implements Factory<DataService<TickerInfo>> {
  private final NewsKitDynamicProviderDefaultsModule module;

  public NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory(
      NewsKitDynamicProviderDefaultsModule module
  ) {
    this.module = module;
  }

  @Override
  public DataService<TickerInfo> get() {
    // No dependencies are resolved here; the module alone decides which service instance is
    // returned on each call.
    return provideTickerService(module);
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory create(
      NewsKitDynamicProviderDefaultsModule module) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory(module);
  }

  public static DataService<TickerInfo> provideTickerService(
      NewsKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTickerService());
  }
}
