/*
 * Supplies RealtimeUseCase objects to a Dagger graph. The use case takes six dependencies:
 * conversation, comment and user repositories, plus a DispatchersProvider, an ErrorHandler and an
 * IOWLogger. The factory records one provider per dependency and defers all resolution to get().
 * get() pulls a value from each provider and forwards them to newInstance, the only place the use
 * case constructor is called.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class RealtimeUseCase_Factory implements Factory<RealtimeUseCase> {
  /**
   * One provider per constructor argument of RealtimeUseCase, declared in the same order the
   * arguments are passed.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public RealtimeUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public RealtimeUseCase get() {
    // All six providers are resolved on every call, left to right, and a new RealtimeUseCase is
    // returned each time. An exception from any provider aborts construction before the later
    // providers run.
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static RealtimeUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    // Returns a new factory holding exactly the six given providers; no validation or resolution
    // happens at this point.
    return new RealtimeUseCase_Factory(conversationRepositoryProvider, commentRepositoryProvider, userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static RealtimeUseCase newInstance(ConversationRepository conversationRepository,
      CommentRepository commentRepository, UserRepository userRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    // The argument order matches the RealtimeUseCase constructor: conversation, comment and user
    // repositories first, then dispatchers, error handler and logger.
    return new RealtimeUseCase(conversationRepository, commentRepository, userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
