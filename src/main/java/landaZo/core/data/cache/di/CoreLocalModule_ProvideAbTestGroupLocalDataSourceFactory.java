/*
 * Supplies AbTestGroupLocalDataSource to Dagger by delegating to CoreLocalModule. get() pulls a
 * SharedPreferencesProvider from its provider and passes it to the module's provide method through
 * the static helper, which rejects a null result. The static create and provide methods let
 * callers build the factory or the value without calling the constructor.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreLocalModule_ProvideAbTestGroupLocalDataSourceFactory implements Factory<AbTestGroupLocalDataSource> {
  private final CoreLocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CoreLocalModule_ProvideAbTestGroupLocalDataSourceFactory(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AbTestGroupLocalDataSource get() {
    // The preferences provider is resolved on every get(), so whether instances are shared depends
    // on how that provider is scoped.
    return provideAbTestGroupLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static CoreLocalModule_ProvideAbTestGroupLocalDataSourceFactory create(
      CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CoreLocalModule_ProvideAbTestGroupLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static AbTestGroupLocalDataSource provideAbTestGroupLocalDataSource(
      CoreLocalModule instance, SharedPreferencesProvider sharedPreferencesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than letting null enter the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAbTestGroupLocalDataSource(sharedPreferencesProvider));
  }
}
