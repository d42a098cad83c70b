package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;

/**
 * The constructor and create() are interchangeable. get() resolves the CommentRepository each time
 * and returns a separate MuteCommentUseCase per call.
 */
public final class MuteCommentUseCase_Factory implements Factory<MuteCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public MuteCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public MuteCommentUseCase get() {
    return newInstance(commentRepositoryProvider.get());
  }

  public static MuteCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new MuteCommentUseCase_Factory(commentRepositoryProvider);
  }

  public static MuteCommentUseCase newInstance(CommentRepository repository) {
    return new MuteCommentUseCase(repository);
  }
}
