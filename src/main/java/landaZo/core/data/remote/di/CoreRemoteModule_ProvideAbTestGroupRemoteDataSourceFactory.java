/*
 * Supplies AbTestGroupsRemoteDataSource to Dagger by handing a ConfigService from its provider to
 * CoreRemoteModule's provide method. get() and the static provideAbTestGroupRemoteDataSource share
 * this path, and a null return from the module is rejected.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.ConfigService;
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSource;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory implements Factory<AbTestGroupsRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<ConfigService> configServiceProvider;

  public CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<ConfigService> configServiceProvider) {
    this.module = module;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public AbTestGroupsRemoteDataSource get() {
    // A ConfigService is fetched from its provider on each call, and nothing here caches the
    // resulting data source.
    return provideAbTestGroupRemoteDataSource(module, configServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<ConfigService> configServiceProvider) {
    return new CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory(module, configServiceProvider);
  }

  public static AbTestGroupsRemoteDataSource provideAbTestGroupRemoteDataSource(
      CoreRemoteModule instance, ConfigService configService) {
    // Throws NullPointerException when the module returns null, so consumers of the binding never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAbTestGroupRemoteDataSource(configService));
  }
}
