/*
 * Wraps the CoreLocalModule config binding as a Dagger Factory. get() resolves a
 * SharedPreferencesProvider, then calls provideConfigLocalDataSource with it and the stored
 * module; that static helper forwards to the module method and checks the result for null.
 */
package landaZo.core.data.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.ConfigLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class CoreLocalModule_ProvideConfigLocalDataSourceFactory implements Factory<ConfigLocalDataSource> {
  private final CoreLocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CoreLocalModule_ProvideConfigLocalDataSourceFactory(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Calls the module on each invocation, so a new ConfigLocalDataSource appears only if the module
   * method makes one.
   */
  @Override
  public ConfigLocalDataSource get() {
    return provideConfigLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static CoreLocalModule_ProvideConfigLocalDataSourceFactory create(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CoreLocalModule_ProvideConfigLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException here.
   */
  public static ConfigLocalDataSource provideConfigLocalDataSource(CoreLocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigLocalDataSource(sharedPreferencesProvider));
  }
}
