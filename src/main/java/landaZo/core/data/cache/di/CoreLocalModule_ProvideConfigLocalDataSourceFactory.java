/*
 * Supplies a ConfigLocalDataSource that CoreLocalModule builds from a SharedPreferencesProvider.
 * Callers can hold a reusable factory made by create() and call get(), or call the static provide
 * method with a preferences object they already have.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.ConfigLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class CoreLocalModule_ProvideConfigLocalDataSourceFactory implements Factory<ConfigLocalDataSource> {
  private final CoreLocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CoreLocalModule_ProvideConfigLocalDataSourceFactory(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigLocalDataSource get() {
    // The constructor only stores the provider, and the preferences dependency is resolved when
    // get() runs. Every call passes a freshly obtained value to the module.
    return provideConfigLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static CoreLocalModule_ProvideConfigLocalDataSourceFactory create(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CoreLocalModule_ProvideConfigLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static ConfigLocalDataSource provideConfigLocalDataSource(CoreLocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigLocalDataSource(sharedPreferencesProvider));
  }
}
