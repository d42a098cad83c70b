/*
 * Supplies DeleteCommentUseCase to Dagger, building it from a CommentRepository resolved through
 * its provider. create builds the factory, and newInstance constructs the use case from a
 * repository already at hand.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteCommentUseCase_Factory implements Factory<DeleteCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public DeleteCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public DeleteCommentUseCase get() {
    // A new use case is returned on each call, with the repository obtained fresh from its
    // provider.
    return newInstance(commentRepositoryProvider.get());
  }

  public static DeleteCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new DeleteCommentUseCase_Factory(commentRepositoryProvider);
  }

  public static DeleteCommentUseCase newInstance(CommentRepository commentRepository) {
    return new DeleteCommentUseCase(commentRepository);
  }
}
