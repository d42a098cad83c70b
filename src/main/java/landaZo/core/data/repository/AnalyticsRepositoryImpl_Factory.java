/*
 * Creates AnalyticsRepositoryImpl, whose only dependency is a remote analytics source. get
 * resolves the provider on each call and delegates to newInstance, so every call yields a new
 * repository even when the provider hands back a shared source.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  private final Provider<AnalyticsRemoteDataSource> remoteSourceProvider;

  public AnalyticsRepositoryImpl_Factory(
      Provider<AnalyticsRemoteDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(
      Provider<AnalyticsRemoteDataSource> remoteSourceProvider) {
    return new AnalyticsRepositoryImpl_Factory(remoteSourceProvider);
  }

  /**
   * Direct construction path that works without a provider.
   */
  public static AnalyticsRepositoryImpl newInstance(AnalyticsRemoteDataSource remoteSource) {
    return new AnalyticsRepositoryImpl(remoteSource);
  }
}
