/*
 * Supplies AbTestGroupRepository to Dagger by passing a remote and a local A/B test group data
 * source, each taken from its own provider, to CoreRepositoryModule. The factory holds only the
 * module and the two providers. get() resolves both sources on every call and routes them through
 * the static provide method, which rejects a null repository.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSource;
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSource;
import landaZo.core.data.repository.AbTestGroupRepository;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory implements Factory<AbTestGroupRepository> {
  private final CoreRepositoryModule module;

  // The remote source comes first in the constructor, in create and in the module call, matching
  // the module method's argument order; the two providers have different element types, so
  // swapping them would not compile.
  private final Provider<AbTestGroupsRemoteDataSource> abTestGroupRemoteDataSourceImplProvider;

  private final Provider<AbTestGroupLocalDataSource> abTestGroupLocalDataSourceProvider;

  public CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory(CoreRepositoryModule module,
      Provider<AbTestGroupsRemoteDataSource> abTestGroupRemoteDataSourceImplProvider,
      Provider<AbTestGroupLocalDataSource> abTestGroupLocalDataSourceProvider) {
    this.module = module;
    this.abTestGroupRemoteDataSourceImplProvider = abTestGroupRemoteDataSourceImplProvider;
    this.abTestGroupLocalDataSourceProvider = abTestGroupLocalDataSourceProvider;
  }

  @Override
  public AbTestGroupRepository get() {
    // The remote source is resolved before the local one, and both are fetched fresh from their
    // providers each time, so no repository is cached here.
    return provideAbTestGroupRepository(module, abTestGroupRemoteDataSourceImplProvider.get(), abTestGroupLocalDataSourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory create(
      CoreRepositoryModule module,
      Provider<AbTestGroupsRemoteDataSource> abTestGroupRemoteDataSourceImplProvider,
      Provider<AbTestGroupLocalDataSource> abTestGroupLocalDataSourceProvider) {
    return new CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory(module, abTestGroupRemoteDataSourceImplProvider, abTestGroupLocalDataSourceProvider);
  }

  public static AbTestGroupRepository provideAbTestGroupRepository(CoreRepositoryModule instance,
      AbTestGroupsRemoteDataSource abTestGroupRemoteDataSourceImpl,
      AbTestGroupLocalDataSource abTestGroupLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAbTestGroupRepository(abTestGroupRemoteDataSourceImpl, abTestGroupLocalDataSource));
  }
}
