/*
 * Constructs GetSocialNetworkUrlUseCase from shared preferences and a ResourceProvider, both taken
 * from providers when get() is called. create() stores the two providers, and newInstance()
 * accepts already-built objects. Both routes call the same two-argument constructor, so changing
 * that constructor means updating get(), create() and newInstance() together.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.utils.ResourceProvider;

public final class GetSocialNetworkUrlUseCase_Factory implements Factory<GetSocialNetworkUrlUseCase> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * This is a Provider of ResourceProvider; the field name leaves out the outer Provider layer.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public GetSocialNetworkUrlUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetSocialNetworkUrlUseCase get() {
    // The preferences are resolved first, then the resources, following Java's left-to-right
    // argument evaluation.
    return newInstance(sharedPreferencesProvider.get(), resourceProvider.get());
  }

  public static GetSocialNetworkUrlUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetSocialNetworkUrlUseCase_Factory(sharedPreferencesProvider, resourceProvider);
  }

  public static GetSocialNetworkUrlUseCase newInstance(SharedPreferencesProvider sharedPreferences,
      ResourceProvider resourceProvider) {
    return new GetSocialNetworkUrlUseCase(sharedPreferences, resourceProvider);
  }
}
