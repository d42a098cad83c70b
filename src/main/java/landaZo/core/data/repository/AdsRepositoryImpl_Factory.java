/*
 * Creates AdsRepositoryImpl from a remote ads source, a local ads source and a
 * ValidationTimeHandler, each supplied through a javax.inject Provider. create and the constructor
 * only store the providers. Nothing is resolved until get, which asks every provider once and
 * forwards the results to newInstance. newInstance builds the repository directly and works
 * without any provider.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.ads.AdsLocalDataSource;
import landaZo.core.data.source.ads.AdsRemoteDataSource;

public final class AdsRepositoryImpl_Factory implements Factory<AdsRepositoryImpl> {
  private final Provider<AdsRemoteDataSource> remoteSourceProvider;

  private final Provider<AdsLocalDataSource> localSourceProvider;

  /**
   * This is the same ValidationTimeHandler type that ConfigRepositoryImpl_Factory injects; whether
   * both repositories receive one shared object depends on how that binding is scoped.
   */
  private final Provider<ValidationTimeHandler> validationTimeHandlerProvider;

  public AdsRepositoryImpl_Factory(
      Provider<AdsRemoteDataSource> remoteSourceProvider,
      Provider<AdsLocalDataSource> localSourceProvider,
      Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.validationTimeHandlerProvider = validationTimeHandlerProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    return newInstance(
        remoteSourceProvider.get(), localSourceProvider.get(), validationTimeHandlerProvider.get());
  }

  public static AdsRepositoryImpl_Factory create(
      Provider<AdsRemoteDataSource> remoteSourceProvider,
      Provider<AdsLocalDataSource> localSourceProvider,
      Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    return new AdsRepositoryImpl_Factory(
        remoteSourceProvider, localSourceProvider, validationTimeHandlerProvider);
  }

  public static AdsRepositoryImpl newInstance(
      AdsRemoteDataSource remoteSource,
      AdsLocalDataSource localSource,
      ValidationTimeHandler validationTimeHandler) {
    return new AdsRepositoryImpl(remoteSource, localSource, validationTimeHandler);
  }
}
