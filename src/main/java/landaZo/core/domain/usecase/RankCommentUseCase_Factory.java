/*
 * Creates RankCommentUseCase objects, each around the CommentRepository that its provider returns
 * on each get(), with create() and newInstance() as the static entry points.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;

public final class RankCommentUseCase_Factory implements Factory<RankCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public RankCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public RankCommentUseCase get() {
    // Resolution happens per call, so the factory can be built before the repository's binding is
    // usable.
    return newInstance(commentRepositoryProvider.get());
  }

  public static RankCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new RankCommentUseCase_Factory(commentRepositoryProvider);
  }

  public static RankCommentUseCase newInstance(CommentRepository repository) {
    return new RankCommentUseCase(repository);
  }
}
