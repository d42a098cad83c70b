/*
 * Creates a CommentLocalDataSource through LocalModule, giving it a GetUserIdUseCase rather than
 * the SharedPreferencesProvider the other local data source factories use. get() resolves the use
 * case from its provider, then delegates to the static method, which checks the module's result
 * for null.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.service.CommentLocalDataSource;
import landaZo.core.domain.usecase.GetUserIdUseCase;

public final class LocalModule_ProvideCommentLocalDataSourceFactory implements Factory<CommentLocalDataSource> {
  private final LocalModule module;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public LocalModule_ProvideCommentLocalDataSourceFactory(LocalModule module,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.module = module;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public CommentLocalDataSource get() {
    // The use case is fetched from the provider at call time, so the instance that provider yields
    // at that moment is the one passed to the module.
    return provideCommentLocalDataSource(module, getUserIdUseCaseProvider.get());
  }

  public static LocalModule_ProvideCommentLocalDataSourceFactory create(LocalModule module,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new LocalModule_ProvideCommentLocalDataSourceFactory(module, getUserIdUseCaseProvider);
  }

  public static CommentLocalDataSource provideCommentLocalDataSource(LocalModule instance,
      GetUserIdUseCase getUserIdUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentLocalDataSource(getUserIdUseCase));
  }
}
