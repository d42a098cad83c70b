/*
 * Supplies SpotAdsManager instances to the dependency graph from a FlavorAndroidModule and a
 * LandaZoAdsScope provider.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.LandaZoAdsScope;
import landaZo.core.inerfaces.SpotAdsManager;

/**
 * Dagger factory for SpotAdsManager. Each get() resolves a LandaZoAdsScope from its provider and
 * passes it to the flavor module's provideAdsManager.
 */
public final class FlavorAndroidModule_ProvideAdsManagerFactory implements Factory<SpotAdsManager> {
  private final FlavorAndroidModule module;

  /**
   * Held as a Provider rather than a scope value, so the scope is resolved at each get() call
   * instead of at construction.
   */
  private final Provider<LandaZoAdsScope> scopeProvider;

  public FlavorAndroidModule_ProvideAdsManagerFactory(FlavorAndroidModule module,
      Provider<LandaZoAdsScope> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  public static FlavorAndroidModule_ProvideAdsManagerFactory create(FlavorAndroidModule module,
      Provider<LandaZoAdsScope> scopeProvider) {
    return new FlavorAndroidModule_ProvideAdsManagerFactory(module, scopeProvider);
  }

  /**
   * Static entry that calls the module with an already resolved scope. checkNotNullFromProvides
   * turns a null from provideAdsManager into an exception rather than a null injection.
   */
  public static SpotAdsManager provideAdsManager(FlavorAndroidModule instance,
      LandaZoAdsScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsManager(scope));
  }

  @Override
  public SpotAdsManager get() {
    // The scope is fetched before the module call on every get(). Whether it is the same scope
    // each time depends on the provider's binding.
    return provideAdsManager(module, scopeProvider.get());
  }
}
