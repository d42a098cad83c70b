/*
 * Dagger factory for UserLocalDataSourceImpl. On each call, get() takes a
 * SharedPreferencesProvider from the stored Provider and passes it to newInstance, which calls the
 * constructor. Every get() yields a fresh object unless the component caches this factory.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public UserLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new UserLocalDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Also callable directly with a preferences provider already in hand.
   */
  public static UserLocalDataSourceImpl newInstance(
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new UserLocalDataSourceImpl(sharedPreferencesProvider);
  }
}
