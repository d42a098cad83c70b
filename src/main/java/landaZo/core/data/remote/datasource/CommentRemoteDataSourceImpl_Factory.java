/*
 * Creates CommentRemoteDataSourceImpl around a CommentService. get() pulls the service from the
 * stored provider each time and hands it to newInstance, which calls the constructor directly.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.CommentService;

public final class CommentRemoteDataSourceImpl_Factory
    implements Factory<CommentRemoteDataSourceImpl> {
  /**
   * Read on every get(), so the provider, not this factory, decides whether one service is shared
   * across data sources.
   */
  private final Provider<CommentService> serviceProvider;

  public CommentRemoteDataSourceImpl_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CommentRemoteDataSourceImpl_Factory create(
      Provider<CommentService> serviceProvider) {
    return new CommentRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static CommentRemoteDataSourceImpl newInstance(CommentService service) {
    return new CommentRemoteDataSourceImpl(service);
  }

  @Override
  public CommentRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
