/*
 * Supplies a ConfigRemoteDataSource. It fetches a ConfigService from its provider when asked and
 * passes it to CoreRemoteModule, with the stored module instance as the receiver of the provide
 * call. create and the constructor take the same two arguments and do nothing else.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.ConfigService;
import landaZo.core.data.remote.datasource.ConfigRemoteDataSource;

public final class CoreRemoteModule_ProvideConfigRemoteDataSourceFactory
    implements Factory<ConfigRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<ConfigService> configServiceProvider;

  public CoreRemoteModule_ProvideConfigRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<ConfigService> configServiceProvider) {
    this.module = module;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // Each call repeats the whole chain, from provider lookup to module call, because this class
    // holds no instance.
    return provideConfigRemoteDataSource(module, configServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideConfigRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<ConfigService> configServiceProvider) {
    return new CoreRemoteModule_ProvideConfigRemoteDataSourceFactory(
        module, configServiceProvider);
  }

  public static ConfigRemoteDataSource provideConfigRemoteDataSource(
      CoreRemoteModule instance, ConfigService configService) {
    // Throws NullPointerException if the module yields null, so the dependency can be treated as
    // always present.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfigRemoteDataSource(configService));
  }
}
