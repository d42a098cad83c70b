/*
 * Builds a UserService by asking CoreServiceModule to create it from a Retrofit instance. The
 * factory holds the module and a Retrofit provider. get() takes a Retrofit from the provider on
 * each call and passes both to the static provideUserService, which rejects a null result from the
 * module.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.remote.api.service.UserService;

public final class CoreServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideUserServiceFactory(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideUserServiceFactory create(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /**
   * This static form lets a caller that already holds a Retrofit skip the factory object. A null
   * UserService from the module becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static UserService provideUserService(CoreServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
