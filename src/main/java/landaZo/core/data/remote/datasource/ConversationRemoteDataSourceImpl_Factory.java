/*
 * Creates ConversationRemoteDataSourceImpl around a ConversationService. The factory stores only
 * the provider, so nothing is resolved until get() runs; each call fetches the service and returns
 * a newly constructed data source.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.ConversationService;

public final class ConversationRemoteDataSourceImpl_Factory
    implements Factory<ConversationRemoteDataSourceImpl> {
  private final Provider<ConversationService> serviceProvider;

  public ConversationRemoteDataSourceImpl_Factory(Provider<ConversationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ConversationRemoteDataSourceImpl_Factory create(
      Provider<ConversationService> serviceProvider) {
    return new ConversationRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Callers already holding a ConversationService can construct the data source here without going
   * through a provider.
   */
  public static ConversationRemoteDataSourceImpl newInstance(ConversationService service) {
    return new ConversationRemoteDataSourceImpl(service);
  }

  @Override
  public ConversationRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
