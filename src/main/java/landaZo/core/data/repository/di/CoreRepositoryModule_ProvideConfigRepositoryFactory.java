/*
 * Supplies a ConfigRepository built by CoreRepositoryModule from a local config data source, a
 * remote config data source and a ConfigValidationTimeHandler. get resolves the three providers in
 * that order on every call and passes the values to the static provide method, which enforces a
 * non-null result. In the constructor, create and both provide methods the local source comes
 * before the remote one.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.ConfigLocalDataSource;
import landaZo.core.data.remote.datasource.ConfigRemoteDataSource;
import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.data.repository.ConfigValidationTimeHandler;

public final class CoreRepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final CoreRepositoryModule module;

  private final Provider<ConfigLocalDataSource> localDataSourceProvider;

  private final Provider<ConfigRemoteDataSource> remoteDataSourceProvider;

  /**
   * Resolved like the data sources on each get, so the repository receives whatever instance this
   * provider hands out at that moment.
   */
  private final Provider<ConfigValidationTimeHandler> configValidationTimeHandlerProvider;

  public CoreRepositoryModule_ProvideConfigRepositoryFactory(CoreRepositoryModule module,
      Provider<ConfigLocalDataSource> localDataSourceProvider,
      Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<ConfigValidationTimeHandler> configValidationTimeHandlerProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.configValidationTimeHandlerProvider = configValidationTimeHandlerProvider;
  }

  @Override
  public ConfigRepository get() {
    // No value is cached here, so each call reaches the module again with freshly resolved
    // dependencies.
    return provideConfigRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get(), configValidationTimeHandlerProvider.get());
  }

  public static CoreRepositoryModule_ProvideConfigRepositoryFactory create(
      CoreRepositoryModule module, Provider<ConfigLocalDataSource> localDataSourceProvider,
      Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<ConfigValidationTimeHandler> configValidationTimeHandlerProvider) {
    return new CoreRepositoryModule_ProvideConfigRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider, configValidationTimeHandlerProvider);
  }

  public static ConfigRepository provideConfigRepository(CoreRepositoryModule instance,
      ConfigLocalDataSource localDataSource, ConfigRemoteDataSource remoteDataSource,
      ConfigValidationTimeHandler configValidationTimeHandler) {
    // A null from the module method raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(localDataSource, remoteDataSource, configValidationTimeHandler));
  }
}
