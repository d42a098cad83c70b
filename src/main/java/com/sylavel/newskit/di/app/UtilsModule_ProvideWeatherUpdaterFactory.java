/*
 * Supplies the DataUpdater for WeatherInfo values, the type WeatherFrame is injected with: get()
 * takes the weather DataService and the SchedulersProvider from their providers and passes both to
 * the module's provideWeatherUpdater. The static create wraps the module and providers, and the
 * static provideWeatherUpdater accepts ready values.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsModule_ProvideWeatherUpdaterFactory implements Factory<DataUpdater<WeatherInfo>> {
  private final UtilsModule module;

  /**
   * Yields the service that fetches WeatherInfo lists by value code; it is handed to the module on
   * every get().
   */
  private final Provider<DataService<WeatherInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public UtilsModule_ProvideWeatherUpdaterFactory(UtilsModule module, Provider<DataService<WeatherInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public DataUpdater<WeatherInfo> get() {
    // Both providers are asked anew on each call, service first, before the module builds the
    // updater.
    return provideWeatherUpdater(module, serviceProvider.get(), schedulersProviderProvider.get());
  }

  public static UtilsModule_ProvideWeatherUpdaterFactory create(UtilsModule module, Provider<DataService<WeatherInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new UtilsModule_ProvideWeatherUpdaterFactory(module, serviceProvider, schedulersProviderProvider);
  }

  public static DataUpdater<WeatherInfo> provideWeatherUpdater(UtilsModule instance, DataService<WeatherInfo> service, SchedulersProvider schedulersProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherUpdater(service, schedulersProvider));
  }
}
