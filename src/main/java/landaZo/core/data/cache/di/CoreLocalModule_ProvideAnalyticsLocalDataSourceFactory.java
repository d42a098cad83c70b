/*
 * Supplies an AnalyticsLocalDataSource to Dagger by calling the CoreLocalModule method with a
 * SharedPreferencesProvider taken from its provider. get() resolves that dependency when it is
 * called and passes it to the static helper, which calls the module and rejects a null result.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.AnalyticsLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory implements Factory<AnalyticsLocalDataSource> {
  private final CoreLocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AnalyticsLocalDataSource get() {
    // The preferences provider is read on every get(), and the module method runs again each time,
    // so this factory keeps no instance of its own.
    return provideAnalyticsLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory create(
      CoreLocalModule module, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static AnalyticsLocalDataSource provideAnalyticsLocalDataSource(CoreLocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsLocalDataSource(sharedPreferencesProvider));
  }
}
