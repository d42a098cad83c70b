/*
 * Supplies an AppealRepository by passing the value of a single remote data source provider into
 * CoreRepositoryModule.provideAppealRepository. get resolves the provider on each call and routes
 * through the static method, which also serves callers that already hold a data source.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AppealRemoteDataSource;
import landaZo.core.data.repository.AppealRepository;

public final class CoreRepositoryModule_ProvideAppealRepositoryFactory implements Factory<AppealRepository> {
  private final CoreRepositoryModule module;

  private final Provider<AppealRemoteDataSource> appealRemoteDataSourceProvider;

  public CoreRepositoryModule_ProvideAppealRepositoryFactory(CoreRepositoryModule module,
      Provider<AppealRemoteDataSource> appealRemoteDataSourceProvider) {
    this.module = module;
    this.appealRemoteDataSourceProvider = appealRemoteDataSourceProvider;
  }

  @Override
  public AppealRepository get() {
    // The remote data source is fetched from its provider every time get runs.
    return provideAppealRepository(module, appealRemoteDataSourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideAppealRepositoryFactory create(
      CoreRepositoryModule module,
      Provider<AppealRemoteDataSource> appealRemoteDataSourceProvider) {
    return new CoreRepositoryModule_ProvideAppealRepositoryFactory(module, appealRemoteDataSourceProvider);
  }

  public static AppealRepository provideAppealRepository(CoreRepositoryModule instance,
      AppealRemoteDataSource appealRemoteDataSource) {
    // A null return from the module method triggers a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppealRepository(appealRemoteDataSource));
  }
}
