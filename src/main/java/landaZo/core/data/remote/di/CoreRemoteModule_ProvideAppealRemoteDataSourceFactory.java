/*
 * Builds an AppealRemoteDataSource for injection. get resolves an AppealService through the stored
 * provider and passes it, via the static helper, to CoreRemoteModule's provide method. create is a
 * static route to the constructor and does no extra work.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.AppealService;
import landaZo.core.data.remote.datasource.AppealRemoteDataSource;

public final class CoreRemoteModule_ProvideAppealRemoteDataSourceFactory
    implements Factory<AppealRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AppealService> appealServiceProvider;

  public CoreRemoteModule_ProvideAppealRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<AppealService> appealServiceProvider) {
    this.module = module;
    this.appealServiceProvider = appealServiceProvider;
  }

  @Override
  public AppealRemoteDataSource get() {
    // No result is cached in this class; every call resolves the service again and calls the
    // module again.
    return provideAppealRemoteDataSource(module, appealServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideAppealRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<AppealService> appealServiceProvider) {
    return new CoreRemoteModule_ProvideAppealRemoteDataSourceFactory(
        module, appealServiceProvider);
  }

  public static AppealRemoteDataSource provideAppealRemoteDataSource(
      CoreRemoteModule instance, AppealService appealService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, rather
    // than passing the null on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppealRemoteDataSource(appealService));
  }
}
