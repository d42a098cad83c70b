/*
 * Supplies a ProfileRemoteDataSource. At request time it obtains a ProfileService from the stored
 * provider and passes it to CoreRemoteModule to build the data source. The constructor and create
 * both just store the module and the provider.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.ProfileService;
import landaZo.core.data.remote.datasource.ProfileRemoteDataSource;

public final class CoreRemoteModule_ProvideProfileRemoteDataSourceFactory
    implements Factory<ProfileRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<ProfileService> profileServiceProvider;

  public CoreRemoteModule_ProvideProfileRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<ProfileService> profileServiceProvider) {
    this.module = module;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    // The service is resolved on every call, so the result depends on what the provider returns
    // each time.
    return provideProfileRemoteDataSource(module, profileServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideProfileRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<ProfileService> profileServiceProvider) {
    return new CoreRemoteModule_ProvideProfileRemoteDataSourceFactory(
        module, profileServiceProvider);
  }

  public static ProfileRemoteDataSource provideProfileRemoteDataSource(
      CoreRemoteModule instance, ProfileService profileService) {
    // A null from the module is turned into NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileRemoteDataSource(profileService));
  }
}
