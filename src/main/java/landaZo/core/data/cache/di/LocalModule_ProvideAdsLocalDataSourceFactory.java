/*
 * Produces an AdsLocalDataSource from LocalModule, backed by a SharedPreferencesProvider. The
 * constructor only stores the module and the provider. Nothing is resolved until get(), which
 * pulls the preferences provider and hands it to the static provideAdsLocalDataSource.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AdsLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class LocalModule_ProvideAdsLocalDataSourceFactory implements Factory<AdsLocalDataSource> {
  private final LocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public LocalModule_ProvideAdsLocalDataSourceFactory(LocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdsLocalDataSource get() {
    // The provider is queried on every call and this factory caches no result, so repeated get()
    // calls repeat the module call.
    return provideAdsLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideAdsLocalDataSourceFactory create(LocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new LocalModule_ProvideAdsLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static AdsLocalDataSource provideAdsLocalDataSource(LocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsLocalDataSource(sharedPreferencesProvider));
  }
}
