/*
 * Wires a CommentRemoteDataSource into the graph. It resolves a CommentService from a Provider
 * only when asked, then lets CoreRemoteModule construct the data source from it. The constructor
 * and create, the two ways to build this factory, just record their arguments.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.CommentService;
import landaZo.core.data.remote.datasource.CommentRemoteDataSource;

public final class CoreRemoteModule_ProvideCommentRemoteDataSourceFactory
    implements Factory<CommentRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<CommentService> commentServiceProvider;

  public CoreRemoteModule_ProvideCommentRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<CommentService> commentServiceProvider) {
    this.module = module;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public CommentRemoteDataSource get() {
    // The service is requested when a data source is requested, not when the factory is built, and
    // it is requested again on each call.
    return provideCommentRemoteDataSource(module, commentServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideCommentRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<CommentService> commentServiceProvider) {
    return new CoreRemoteModule_ProvideCommentRemoteDataSourceFactory(
        module, commentServiceProvider);
  }

  public static CommentRemoteDataSource provideCommentRemoteDataSource(
      CoreRemoteModule instance, CommentService commentService) {
    // The module's result must be non-null; a null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentRemoteDataSource(commentService));
  }
}
