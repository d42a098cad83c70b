/*
 * Supplies ObserveLiveIndicatorTypeUseCase objects for a Dagger graph from providers of a
 * CommentRepository and an IOWLogger. Nothing is resolved when the factory is built; resolution
 * waits for get(), which hands both values to newInstance.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.utils.logger.IOWLogger;

public final class ObserveLiveIndicatorTypeUseCase_Factory implements Factory<ObserveLiveIndicatorTypeUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ObserveLiveIndicatorTypeUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ObserveLiveIndicatorTypeUseCase get() {
    // Java evaluates arguments left to right, so the repository provider runs before the logger
    // provider. An exception from either stops construction, and no instance is cached between
    // calls.
    return newInstance(commentRepositoryProvider.get(), owLoggerProvider.get());
  }

  public static ObserveLiveIndicatorTypeUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new ObserveLiveIndicatorTypeUseCase_Factory(commentRepositoryProvider, owLoggerProvider);
  }

  public static ObserveLiveIndicatorTypeUseCase newInstance(CommentRepository commentRepository,
      IOWLogger owLogger) {
    return new ObserveLiveIndicatorTypeUseCase(commentRepository, owLogger);
  }
}
