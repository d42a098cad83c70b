/*
 * Assembles an AdsRepository through CoreRepositoryModule from three collaborators: a remote ads
 * data source, a local ads data source and a ConfigValidationTimeHandler. Each one sits behind its
 * own provider, which the constructor stores. get() resolves all three and passes them, in that
 * fixed order, to the static provideAdsRepository, which checks the module's result for null.
 * Through the static method, a caller that already holds the three objects can build the
 * repository without a factory.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AdsLocalDataSource;
import landaZo.core.data.remote.datasource.AdsRemoteDataSource;
import landaZo.core.data.repository.AdsRepository;
import landaZo.core.data.repository.ConfigValidationTimeHandler;

public final class CoreRepositoryModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  private final CoreRepositoryModule module;

  private final Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider;

  private final Provider<AdsLocalDataSource> adsLocalDataSourceProvider;

  private final Provider<ConfigValidationTimeHandler> configValidationTimeHandlerProvider;

  public CoreRepositoryModule_ProvideAdsRepositoryFactory(CoreRepositoryModule module,
      Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<AdsLocalDataSource> adsLocalDataSourceProvider,
      Provider<ConfigValidationTimeHandler> configValidationTimeHandlerProvider) {
    this.module = module;
    this.adsRemoteDataSourceProvider = adsRemoteDataSourceProvider;
    this.adsLocalDataSourceProvider = adsLocalDataSourceProvider;
    this.configValidationTimeHandlerProvider = configValidationTimeHandlerProvider;
  }

  @Override
  public AdsRepository get() {
    // Java evaluates these arguments left to right, so the remote source is resolved first, then
    // the local source, then the time handler. A provider that throws stops the build before the
    // module is called.
    return provideAdsRepository(module, adsRemoteDataSourceProvider.get(), adsLocalDataSourceProvider.get(), configValidationTimeHandlerProvider.get());
  }

  public static CoreRepositoryModule_ProvideAdsRepositoryFactory create(
      CoreRepositoryModule module, Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<AdsLocalDataSource> adsLocalDataSourceProvider,
      Provider<ConfigValidationTimeHandler> configValidationTimeHandlerProvider) {
    return new CoreRepositoryModule_ProvideAdsRepositoryFactory(module, adsRemoteDataSourceProvider, adsLocalDataSourceProvider, configValidationTimeHandlerProvider);
  }

  public static AdsRepository provideAdsRepository(CoreRepositoryModule instance,
      AdsRemoteDataSource adsRemoteDataSource, AdsLocalDataSource adsLocalDataSource,
      ConfigValidationTimeHandler configValidationTimeHandler) {
    // A null from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAdsRepository(adsRemoteDataSource, adsLocalDataSource, configValidationTimeHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
