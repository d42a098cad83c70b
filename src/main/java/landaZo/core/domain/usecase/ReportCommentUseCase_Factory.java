/*
 * Supplies ReportCommentUseCase objects to the Dagger graph: the graph obtains this factory
 * through create, and each get call pulls a CommentRepository and a SendEventUseCase from their
 * providers and passes them to newInstance, which calls the constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;

public final class ReportCommentUseCase_Factory implements Factory<ReportCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public ReportCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ReportCommentUseCase get() {
    // Providers are resolved on every call, not when the factory is built, so each get returns a
    // new use case made from whatever the providers hand back at that moment.
    return newInstance(commentRepositoryProvider.get(), sendEventUseCaseProvider.get());
  }

  public static ReportCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new ReportCommentUseCase_Factory(commentRepositoryProvider, sendEventUseCaseProvider);
  }

  public static ReportCommentUseCase newInstance(CommentRepository commentRepository,
      SendEventUseCase sendEventUseCase) {
    return new ReportCommentUseCase(commentRepository, sendEventUseCase);
  }
}
