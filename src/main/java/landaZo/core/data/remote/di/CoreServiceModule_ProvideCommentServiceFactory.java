/*
 * Supplies a CommentService. It resolves Retrofit from its provider and passes it to
 * CoreServiceModule, which returns the service. The comment data-source factory takes this service
 * type as its input.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.remote.api.service.CommentService;

public final class CoreServiceModule_ProvideCommentServiceFactory
    implements Factory<CommentService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideCommentServiceFactory(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    // Retrofit is requested on every call, so this class caches nothing.
    return provideCommentService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideCommentServiceFactory create(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideCommentServiceFactory(module, retrofitProvider);
  }

  public static CommentService provideCommentService(
      CoreServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentService(retrofit));
  }
}
