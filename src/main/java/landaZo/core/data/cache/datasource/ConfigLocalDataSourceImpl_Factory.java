/*
 * Dagger factory for ConfigLocalDataSourceImpl. On each call, get() resolves a
 * SharedPreferencesProvider from the stored Provider and passes it to newInstance, which calls the
 * constructor. Each get() builds a new instance; any sharing comes from how the component scopes
 * this factory.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class ConfigLocalDataSourceImpl_Factory implements Factory<ConfigLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public ConfigLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigLocalDataSourceImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ConfigLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new ConfigLocalDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the data source directly from an existing preferences provider, without Dagger.
   */
  public static ConfigLocalDataSourceImpl newInstance(
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new ConfigLocalDataSourceImpl(sharedPreferencesProvider);
  }
}
