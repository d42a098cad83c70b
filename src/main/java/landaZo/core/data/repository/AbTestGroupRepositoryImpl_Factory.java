/*
 * Builds AbTestGroupRepositoryImpl instances for dependency injection from a remote and a local
 * AbTestGroupContract source. get resolves both providers on each call and passes them to
 * newInstance. Callers that already hold the sources can call newInstance directly, and no
 * repository is kept between calls.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.ads.AbTestGroupContract;

public final class AbTestGroupRepositoryImpl_Factory
    implements Factory<AbTestGroupRepositoryImpl> {
  private final Provider<AbTestGroupContract.Remote> remoteSourceProvider;

  private final Provider<AbTestGroupContract.Local> localSourceProvider;

  public AbTestGroupRepositoryImpl_Factory(
      Provider<AbTestGroupContract.Remote> remoteSourceProvider,
      Provider<AbTestGroupContract.Local> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public AbTestGroupRepositoryImpl get() {
    // Remote is fetched before local, matching the parameter order of the repository constructor.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static AbTestGroupRepositoryImpl_Factory create(
      Provider<AbTestGroupContract.Remote> remoteSourceProvider,
      Provider<AbTestGroupContract.Local> localSourceProvider) {
    return new AbTestGroupRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider);
  }

  public static AbTestGroupRepositoryImpl newInstance(
      AbTestGroupContract.Remote remoteSource, AbTestGroupContract.Local localSource) {
    return new AbTestGroupRepositoryImpl(remoteSource, localSource);
  }
}
