/*
 * Supplies an AnalyticsRemoteDataSource to the dependency graph. It pulls an AnalyticsService from
 * the stored provider and hands it to CoreRemoteModule's provide method. The constructor and
 * create only capture the module and the provider. The real work happens when get runs, which
 * routes through the static provide method so the same null check applies on every path.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.AnalyticsService;
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSource;

public final class CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory
    implements Factory<AnalyticsRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AnalyticsRemoteDataSource get() {
    // Nothing is kept between calls, so each get asks the provider again and invokes the module
    // again.
    return provideAnalyticsRemoteDataSource(module, analyticsServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<AnalyticsService> analyticsServiceProvider) {
    return new CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory(
        module, analyticsServiceProvider);
  }

  public static AnalyticsRemoteDataSource provideAnalyticsRemoteDataSource(
      CoreRemoteModule instance, AnalyticsService analyticsService) {
    // A null returned by the module becomes a NullPointerException here, so callers never receive
    // a null data source.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalyticsRemoteDataSource(analyticsService));
  }
}
