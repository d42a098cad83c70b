/*
 * Supplies a CommentRepository assembled by CoreRepositoryModule from a SharedPreferencesProvider,
 * a remote comment data source and a local comment data source. The factory keeps the module and
 * three providers; get resolves them in that order and feeds the values to the static provide
 * method, whose non-null check guards the result. The static method also lets other code build the
 * repository from instances it already holds.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.CommentLocalDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.remote.datasource.CommentRemoteDataSource;
import landaZo.core.data.repository.CommentRepository;

public final class CoreRepositoryModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
  /**
   * Module that performs the actual construction on every get.
   */
  private final CoreRepositoryModule module;

  /**
   * Provider whose get yields a SharedPreferencesProvider instance; it is unwrapped in get before
   * being passed to the module.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<CommentRemoteDataSource> commentRemoteDataSourceProvider;

  private final Provider<CommentLocalDataSource> commentLocalDataSourceProvider;

  public CoreRepositoryModule_ProvideCommentRepositoryFactory(CoreRepositoryModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<CommentRemoteDataSource> commentRemoteDataSourceProvider,
      Provider<CommentLocalDataSource> commentLocalDataSourceProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.commentRemoteDataSourceProvider = commentRemoteDataSourceProvider;
    this.commentLocalDataSourceProvider = commentLocalDataSourceProvider;
  }

  @Override
  public CommentRepository get() {
    // Argument order matches the module signature: preferences, remote, local; each provider is
    // queried on every call.
    return provideCommentRepository(module, sharedPreferencesProvider.get(), commentRemoteDataSourceProvider.get(), commentLocalDataSourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideCommentRepositoryFactory create(
      CoreRepositoryModule module, Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<CommentRemoteDataSource> commentRemoteDataSourceProvider,
      Provider<CommentLocalDataSource> commentLocalDataSourceProvider) {
    return new CoreRepositoryModule_ProvideCommentRepositoryFactory(module, sharedPreferencesProvider, commentRemoteDataSourceProvider, commentLocalDataSourceProvider);
  }

  public static CommentRepository provideCommentRepository(CoreRepositoryModule instance,
      SharedPreferencesProvider sharedPreferencesProvider,
      CommentRemoteDataSource commentRemoteDataSource,
      CommentLocalDataSource commentLocalDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentRepository(sharedPreferencesProvider, commentRemoteDataSource, commentLocalDataSource));
  }
}
