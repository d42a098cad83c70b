/*
 * Creates CommentRepositoryImpl from a remote comment source, two local comment sources and a
 * SharedPreferencesProvider. get resolves all four providers once per call, in declaration order,
 * and forwards them to newInstance, which calls the repository constructor positionally. The
 * factory holds only providers, so each get yields a new repository.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.comment.CommentLocalDataSource;
import landaZo.core.data.source.comment.CommentRemoteDataSource;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private final Provider<CommentRemoteDataSource> remoteSourceProvider;

  private final Provider<CommentLocalDataSource> localSourceProvider;

  /**
   * This field has the same type as localSourceProvider, so the compiler cannot tell the two
   * apart. The order of these providers in the constructor, create, get and newInstance decides
   * which source fills which repository parameter, and swapping them anywhere would still compile.
   */
  private final Provider<CommentLocalDataSource> secondLocalSourceProvider;

  /**
   * Preferences access, passed straight through to the repository.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CommentRepositoryImpl_Factory(
      Provider<CommentRemoteDataSource> remoteSourceProvider,
      Provider<CommentLocalDataSource> localSourceProvider,
      Provider<CommentLocalDataSource> secondLocalSourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.secondLocalSourceProvider = secondLocalSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CommentRepositoryImpl get() {
    return newInstance(
        remoteSourceProvider.get(),
        localSourceProvider.get(),
        secondLocalSourceProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static CommentRepositoryImpl_Factory create(
      Provider<CommentRemoteDataSource> remoteSourceProvider,
      Provider<CommentLocalDataSource> localSourceProvider,
      Provider<CommentLocalDataSource> secondLocalSourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CommentRepositoryImpl_Factory(
        remoteSourceProvider, localSourceProvider, secondLocalSourceProvider, sharedPreferencesProvider);
  }

  public static CommentRepositoryImpl newInstance(
      CommentRemoteDataSource remoteSource,
      CommentLocalDataSource localSource,
      CommentLocalDataSource secondLocalSource,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new CommentRepositoryImpl(remoteSource, localSource, secondLocalSource, sharedPreferencesProvider);
  }
}
