/*
 * Supplies ObserveThreadCommentsUseCase objects to a Dagger graph from providers of a
 * CommentRepository and an IOWLogger; get() resolves both and passes them to newInstance, which
 * builds the use case.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.utils.logger.IOWLogger;

public final class ObserveThreadCommentsUseCase_Factory implements Factory<ObserveThreadCommentsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ObserveThreadCommentsUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ObserveThreadCommentsUseCase get() {
    // A fresh use case comes back on every call, since nothing is cached here. Whether the
    // repository and logger are shared across instances depends only on how their providers
    // behave.
    return newInstance(commentRepositoryProvider.get(), owLoggerProvider.get());
  }

  public static ObserveThreadCommentsUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new ObserveThreadCommentsUseCase_Factory(commentRepositoryProvider, owLoggerProvider);
  }

  public static ObserveThreadCommentsUseCase newInstance(CommentRepository commentRepository,
      IOWLogger owLogger) {
    return new ObserveThreadCommentsUseCase(commentRepository, owLogger);
  }
}
