/*
 * Supplies the DataUpdater for TickerInfo values: get() takes the ticker DataService and the
 * SchedulersProvider from their providers and passes both to the module's provideTickerUpdater.
 * The static create wraps the module and providers, and the static provideTickerUpdater accepts
 * ready values instead.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsModule_ProvideTickerUpdaterFactory implements Factory<DataUpdater<TickerInfo>> {
  private final UtilsModule module;

  /**
   * Yields the service that fetches TickerInfo lists by value code; it is handed to the module on
   * every get().
   */
  private final Provider<DataService<TickerInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public UtilsModule_ProvideTickerUpdaterFactory(UtilsModule module, Provider<DataService<TickerInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public DataUpdater<TickerInfo> get() {
    // Both providers are asked anew on each call, service first, before the module builds the
    // updater.
    return provideTickerUpdater(module, serviceProvider.get(), schedulersProviderProvider.get());
  }

  public static UtilsModule_ProvideTickerUpdaterFactory create(UtilsModule module, Provider<DataService<TickerInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new UtilsModule_ProvideTickerUpdaterFactory(module, serviceProvider, schedulersProviderProvider);
  }

  public static DataUpdater<TickerInfo> provideTickerUpdater(UtilsModule instance, DataService<TickerInfo> service, SchedulersProvider schedulersProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTickerUpdater(service, schedulersProvider));
  }
}
