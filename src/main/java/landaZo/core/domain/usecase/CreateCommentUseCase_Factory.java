/*
 * Supplies CreateCommentUseCase to Dagger from a CommentRepository and a
 * SharedPreferencesProvider. Each is resolved from its provider when get() runs and passed to
 * newInstance, which calls the constructor. Every call returns a new use case, and the factory
 * keeps nothing beyond the providers themselves.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateCommentUseCase_Factory implements Factory<CreateCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CreateCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // Dependencies are resolved in constructor order, repository then preferences, and any sharing
    // between use cases is left to the providers.
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CreateCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CreateCommentUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider);
  }

  public static CreateCommentUseCase newInstance(CommentRepository commentRepository,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new CreateCommentUseCase(commentRepository, sharedPreferencesProvider);
  }
}
