/*
 * Builds an AdsRemoteDataSource from CoreRemoteModule around an AdService, the same type that
 * ServiceModule_ProvideAdServiceFactory produces from Retrofit. get() obtains the AdService from
 * its provider and passes it to the static provideAdsRemoteDataSource.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.api.service.AdService;
import landaZo.core.data.remote.datasource.AdsRemoteDataSource;

public final class CoreRemoteModule_ProvideAdsRemoteDataSourceFactory implements Factory<AdsRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AdService> adServiceProvider;

  public CoreRemoteModule_ProvideAdsRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AdService> adServiceProvider) {
    this.module = module;
    this.adServiceProvider = adServiceProvider;
  }

  @Override
  public AdsRemoteDataSource get() {
    return provideAdsRemoteDataSource(module, adServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideAdsRemoteDataSourceFactory create(CoreRemoteModule module,
      Provider<AdService> adServiceProvider) {
    return new CoreRemoteModule_ProvideAdsRemoteDataSourceFactory(module, adServiceProvider);
  }

  public static AdsRemoteDataSource provideAdsRemoteDataSource(CoreRemoteModule instance,
      AdService adService) {
    // Uses checkNotNull with an explicit message instead of checkNotNullFromProvides. Either way a
    // null from the module throws NullPointerException, and here the exception carries this
    // message text.
    return Preconditions.checkNotNull(instance.provideAdsRemoteDataSource(adService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
