/*
 * Adapts the CoreLocalModule analytics binding to Dagger's Factory interface. get() pulls a
 * SharedPreferencesProvider and passes it, with the stored module, to the static
 * provideAnalyticsLocalDataSource, which forwards to the module method and rejects a null result.
 */
package landaZo.core.data.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.AnalyticsLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory implements Factory<AnalyticsLocalDataSource> {
  /**
   * Module instance whose method does the construction; kept so each get() can call it again.
   */
  private final CoreLocalModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory(CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AnalyticsLocalDataSource get() {
    return provideAnalyticsLocalDataSource(module, sharedPreferencesProvider.get());
  }

  public static CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory create(
      CoreLocalModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so consumers of this binding
   * never receive a null AnalyticsLocalDataSource.
   */
  public static AnalyticsLocalDataSource provideAnalyticsLocalDataSource(CoreLocalModule instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsLocalDataSource(sharedPreferencesProvider));
  }
}
