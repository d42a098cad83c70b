/*
 * Supplies ObservePreConversationCommentsUseCase objects to a Dagger graph, keeping providers for
 * a CommentRepository and an IOWLogger and resolving them only when get() runs. newInstance is the
 * one place that calls the use case constructor, used both by get() and by code that already holds
 * the two dependencies.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.utils.logger.IOWLogger;

public final class ObservePreConversationCommentsUseCase_Factory implements Factory<ObservePreConversationCommentsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ObservePreConversationCommentsUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    // Providers are stored without a null check, so a null one only shows up as a
    // NullPointerException on the first get().
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ObservePreConversationCommentsUseCase get() {
    return newInstance(commentRepositoryProvider.get(), owLoggerProvider.get());
  }

  public static ObservePreConversationCommentsUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new ObservePreConversationCommentsUseCase_Factory(commentRepositoryProvider, owLoggerProvider);
  }

  public static ObservePreConversationCommentsUseCase newInstance(
      CommentRepository commentRepository, IOWLogger owLogger) {
    return new ObservePreConversationCommentsUseCase(commentRepository, owLogger);
  }
}
