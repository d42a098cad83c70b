/*
 * Builds an AbTestGroupLocalDataSource through LocalModule, feeding it the
 * SharedPreferencesProvider taken from the injected provider. get() resolves the preferences
 * provider first and then delegates to the static method. That static method can also be called
 * directly when a caller already holds both arguments. No instance is kept, so each get() asks the
 * module again.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class LocalModule_ProvideAbTestGroupLocalDataSourceFactory implements Factory<AbTestGroupLocalDataSource> {
  private final LocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public LocalModule_ProvideAbTestGroupLocalDataSourceFactory(LocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AbTestGroupLocalDataSource get() {
    return provideAbTestGroupLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideAbTestGroupLocalDataSourceFactory create(LocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new LocalModule_ProvideAbTestGroupLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static AbTestGroupLocalDataSource provideAbTestGroupLocalDataSource(LocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // A null from the module fails here with NullPointerException instead of reaching the place
    // that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideAbTestGroupLocalDataSource(sharedPreferencesProvider));
  }
}
