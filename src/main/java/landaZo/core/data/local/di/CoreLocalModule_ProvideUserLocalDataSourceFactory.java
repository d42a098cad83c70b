/*
 * Adapts the CoreLocalModule user binding to a Dagger Factory that combines a
 * SharedPreferencesProvider and a UserDao. On each get() the preferences provider is read before
 * the DAO provider, and both go with the stored module to provideUserLocalDataSource, which runs
 * the module method and throws a NullPointerException on a null result.
 */
package landaZo.core.data.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.database.UserDao;
import landaZo.core.data.local.datasource.UserLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class CoreLocalModule_ProvideUserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  private final CoreLocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Held as a provider so the DAO is looked up at get() time rather than when the factory is
   * created.
   */
  private final Provider<UserDao> userDaoProvider;

  public CoreLocalModule_ProvideUserLocalDataSourceFactory(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserLocalDataSource get() {
    return provideUserLocalDataSource(module, sharedPreferencesProvider.get(), userDaoProvider.get());
  }

  public static CoreLocalModule_ProvideUserLocalDataSourceFactory create(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<UserDao> userDaoProvider) {
    return new CoreLocalModule_ProvideUserLocalDataSourceFactory(module, sharedPreferencesProvider, userDaoProvider);
  }

  /**
   * Entry point for callers that already hold resolved values; the null check still applies.
   */
  public static UserLocalDataSource provideUserLocalDataSource(CoreLocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider, UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalDataSource(sharedPreferencesProvider, userDao));
  }
}
