/*
 * Supplies a ProfileRepository by handing one remote data source, drawn from remoteProvider on
 * each get call, to CoreRepositoryModule.provideProfileRepository through the static provide
 * method.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.ProfileRemoteDataSource;
import landaZo.core.data.repository.ProfileRepository;

public final class CoreRepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final CoreRepositoryModule module;

  /**
   * Provider of the only dependency; queried each time get runs rather than at construction.
   */
  private final Provider<ProfileRemoteDataSource> remoteProvider;

  public CoreRepositoryModule_ProvideProfileRepositoryFactory(CoreRepositoryModule module,
      Provider<ProfileRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, remoteProvider.get());
  }

  public static CoreRepositoryModule_ProvideProfileRepositoryFactory create(
      CoreRepositoryModule module, Provider<ProfileRemoteDataSource> remoteProvider) {
    return new CoreRepositoryModule_ProvideProfileRepositoryFactory(module, remoteProvider);
  }

  public static ProfileRepository provideProfileRepository(CoreRepositoryModule instance,
      ProfileRemoteDataSource remote) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // caller gets a repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(remote));
  }
}
