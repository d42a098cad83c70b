/*
 * Supplies a UserLocalDataSource built by LocalModule on top of a SharedPreferencesProvider.
 * create() and the constructor just store their arguments, and get() resolves the provider and
 * calls the static provideUserLocalDataSource. Construction order therefore only needs the
 * provider to be resolvable by the time get() first runs.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.UserLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class LocalModule_ProvideUserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  private final LocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public LocalModule_ProvideUserLocalDataSourceFactory(LocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLocalDataSource get() {
    return provideUserLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideUserLocalDataSourceFactory create(LocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new LocalModule_ProvideUserLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static UserLocalDataSource provideUserLocalDataSource(LocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalDataSource(sharedPreferencesProvider));
  }
}
