/*
 * Supplies an AnalyticsRepository to Dagger by delegating to
 * CoreRepositoryModule.provideAnalyticsRepository. The factory holds the module plus one provider
 * for the remote data source and one for the local data source. Each get call pulls a value from
 * both providers, remote first, and hands them to the static provide method, which rejects a null
 * result.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.AnalyticsLocalDataSource;
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSource;
import landaZo.core.data.repository.AnalyticsRepository;

public final class CoreRepositoryModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  /**
   * Module instance whose provide method builds the repository; the same instance serves every get
   * call.
   */
  private final CoreRepositoryModule module;

  private final Provider<AnalyticsRemoteDataSource> analyticsRemoteDataSourceProvider;

  private final Provider<AnalyticsLocalDataSource> analyticsLocalDataSourceProvider;

  public CoreRepositoryModule_ProvideAnalyticsRepositoryFactory(CoreRepositoryModule module,
      Provider<AnalyticsRemoteDataSource> analyticsRemoteDataSourceProvider,
      Provider<AnalyticsLocalDataSource> analyticsLocalDataSourceProvider) {
    this.module = module;
    this.analyticsRemoteDataSourceProvider = analyticsRemoteDataSourceProvider;
    this.analyticsLocalDataSourceProvider = analyticsLocalDataSourceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Providers are asked on every call, not once at construction, so any caching depends on how
    // those providers are bound.
    return provideAnalyticsRepository(module, analyticsRemoteDataSourceProvider.get(), analyticsLocalDataSourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideAnalyticsRepositoryFactory create(
      CoreRepositoryModule module,
      Provider<AnalyticsRemoteDataSource> analyticsRemoteDataSourceProvider,
      Provider<AnalyticsLocalDataSource> analyticsLocalDataSourceProvider) {
    return new CoreRepositoryModule_ProvideAnalyticsRepositoryFactory(module, analyticsRemoteDataSourceProvider, analyticsLocalDataSourceProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(CoreRepositoryModule instance,
      AnalyticsRemoteDataSource analyticsRemoteDataSource,
      AnalyticsLocalDataSource analyticsLocalDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(analyticsRemoteDataSource, analyticsLocalDataSource));
  }
}
