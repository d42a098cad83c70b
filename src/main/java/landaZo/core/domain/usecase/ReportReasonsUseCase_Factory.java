/*
 * Builds ReportReasonsUseCase objects for Dagger from the same pair of dependencies that
 * ReportCommentUseCase_Factory uses, a CommentRepository and a SendEventUseCase; the constructor
 * only stores the two providers, and get resolves both before delegating to newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;

public final class ReportReasonsUseCase_Factory implements Factory<ReportReasonsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public ReportReasonsUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ReportReasonsUseCase get() {
    // Arguments go in constructor order, repository first and event sender second; since
    // newInstance always calls new, repeated get calls never share a use case object.
    return newInstance(commentRepositoryProvider.get(), sendEventUseCaseProvider.get());
  }

  public static ReportReasonsUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new ReportReasonsUseCase_Factory(commentRepositoryProvider, sendEventUseCaseProvider);
  }

  public static ReportReasonsUseCase newInstance(CommentRepository commentRepository,
      SendEventUseCase sendEventUseCase) {
    return new ReportReasonsUseCase(commentRepository, sendEventUseCase);
  }
}
