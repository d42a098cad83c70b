/*
 * Dagger factory for AbTestGroupLocalDataSourceImpl. On each call, get() takes a
 * SharedPreferencesProvider from the stored Provider and passes it to newInstance, which calls the
 * constructor directly. Each get() therefore builds a new instance unless the component scopes
 * this factory.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class AbTestGroupLocalDataSourceImpl_Factory implements Factory<AbTestGroupLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public AbTestGroupLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AbTestGroupLocalDataSourceImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AbTestGroupLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new AbTestGroupLocalDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Usable without Dagger when a SharedPreferencesProvider is already at hand.
   */
  public static AbTestGroupLocalDataSourceImpl newInstance(
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new AbTestGroupLocalDataSourceImpl(sharedPreferencesProvider);
  }
}
