/*
 * Supplies TypingCommentUseCase objects to a Dagger graph from providers of a CommentRepository, a
 * SharedPreferencesProvider, a DispatchersProvider, an ErrorHandler and an IOWLogger. The factory
 * only records the providers. get() resolves all five and passes them to newInstance, which calls
 * the use case constructor.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class TypingCommentUseCase_Factory implements Factory<TypingCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * A provider of a SharedPreferencesProvider, so there are two levels of indirection: this
   * provider yields the SharedPreferencesProvider object, and the use case constructor then
   * receives that object.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public TypingCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public TypingCommentUseCase get() {
    // Every call resolves the five providers left to right and returns a new TypingCommentUseCase;
    // the factory keeps no instance.
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static TypingCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new TypingCommentUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * The dispatchers parameter is named dispatchersProvider here, while the field is
   * dispatcherProvider. Both refer to the DispatchersProvider value at this position.
   */
  public static TypingCommentUseCase newInstance(CommentRepository commentRepository,
      SharedPreferencesProvider sharedPreferencesProvider,
      DispatchersProvider dispatchersProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new TypingCommentUseCase(commentRepository, sharedPreferencesProvider, dispatchersProvider, errorHandler, owLogger);
  }
}
