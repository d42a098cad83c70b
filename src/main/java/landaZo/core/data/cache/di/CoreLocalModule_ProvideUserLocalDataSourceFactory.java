/*
 * Supplies a UserLocalDataSource that CoreLocalModule builds from a SharedPreferencesProvider.
 * get() obtains the preferences object from its provider and sends it through the static helper,
 * which calls the module and checks the result for null.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.UserLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class CoreLocalModule_ProvideUserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  private final CoreLocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CoreLocalModule_ProvideUserLocalDataSourceFactory(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The provider is resolved on each call rather than once in the constructor, and nothing is
    // cached between calls.
    return provideUserLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static CoreLocalModule_ProvideUserLocalDataSourceFactory create(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CoreLocalModule_ProvideUserLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static UserLocalDataSource provideUserLocalDataSource(CoreLocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalDataSource(sharedPreferencesProvider));
  }
}
