/*
 * Supplies a ConversationService. At request time it resolves Retrofit from the stored provider
 * and lets CoreServiceModule return the service. The conversation data-source factory takes this
 * service type through its own provider.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.remote.api.service.ConversationService;

public final class CoreServiceModule_ProvideConversationServiceFactory
    implements Factory<ConversationService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideConversationServiceFactory(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationService get() {
    // Each call resolves Retrofit and calls the module again; this class holds no service
    // instance.
    return provideConversationService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideConversationServiceFactory create(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideConversationServiceFactory(module, retrofitProvider);
  }

  public static ConversationService provideConversationService(
      CoreServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so dependants never see a missing
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationService(retrofit));
  }
}
