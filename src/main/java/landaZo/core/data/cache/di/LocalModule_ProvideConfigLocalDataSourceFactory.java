/*
 * Yields a ConfigLocalDataSource made by LocalModule from a SharedPreferencesProvider. The factory
 * keeps only the module and the provider. The actual preferences provider is obtained inside get()
 * and handed to the static provideConfigLocalDataSource, which also works on its own when both
 * arguments are at hand.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.ConfigLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class LocalModule_ProvideConfigLocalDataSourceFactory implements Factory<ConfigLocalDataSource> {
  private final LocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public LocalModule_ProvideConfigLocalDataSourceFactory(LocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigLocalDataSource get() {
    return provideConfigLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideConfigLocalDataSourceFactory create(LocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new LocalModule_ProvideConfigLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static ConfigLocalDataSource provideConfigLocalDataSource(LocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // Rejects a null module result with NullPointerException, so the caller can rely on getting a
    // non-null ConfigLocalDataSource.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigLocalDataSource(sharedPreferencesProvider));
  }
}
