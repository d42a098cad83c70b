/*
 * Supplies AnalyticsManager instances by forwarding to AnalyticsModule.provideAnalyticsManager.
 * The four dependency providers are stored at construction. Each get call pulls a value from each
 * of them in the order context, repository, preferences, dispatchers, then passes them to the
 * module. The static provideAnalyticsManager can also be called directly with ready values.
 */
package landaZo.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.analytics.AnalyticsManager;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AnalyticsRepository;
import landaZo.core.utils.coroutine.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SharedPreferencesProvider> preferencesProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsManager get() {
    // No result is cached here, so whether repeated get calls share one manager depends on the
    // module and on any scoping applied around this factory.
    return provideAnalyticsManager(module, contextProvider.get(), analyticsRepositoryProvider.get(), preferencesProvider.get(), dispatchersProvider.get());
  }

  // create is equivalent to the constructor and keeps the same argument order.
  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(module, contextProvider, analyticsRepositoryProvider, preferencesProvider, dispatchersProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AnalyticsModule instance, Context context,
      AnalyticsRepository analyticsRepository, SharedPreferencesProvider preferences,
      DispatchersProvider dispatchers) {
    // A null return from the module becomes a NullPointerException instead of being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(context, analyticsRepository, preferences, dispatchers));
  }
}
