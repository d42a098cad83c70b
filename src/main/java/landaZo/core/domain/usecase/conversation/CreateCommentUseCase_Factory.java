/*
 * Supplies CreateCommentUseCase instances to Dagger from seven providers: preferences, the
 * conversation, comment and user repositories, dispatchers, an error handler and a logger. The
 * constructor and create only store the providers. Each get() resolves all seven in constructor
 * order and passes the values to newInstance, which calls the CreateCommentUseCase constructor, so
 * every request yields a new instance.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class CreateCommentUseCase_Factory implements Factory<CreateCommentUseCase> {
  /**
   * SharedPreferencesProvider comes first here, whereas GetConfigUseCase_Factory and
   * ActivateRealtimeUseCase_Factory place it in the middle; the order must follow the
   * CreateCommentUseCase constructor.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * ConversationRepository appears in no other factory here.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public CreateCommentUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // Seven lookups per call; if one throws, the earlier ones have already run and no
    // CreateCommentUseCase is returned.
    return newInstance(sharedPreferencesProvider.get(), conversationRepositoryProvider.get(), commentRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static CreateCommentUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new CreateCommentUseCase_Factory(sharedPreferencesProvider, conversationRepositoryProvider, commentRepositoryProvider, userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Static and provider-free, so a CreateCommentUseCase can be built directly from ready objects.
   */
  public static CreateCommentUseCase newInstance(
      SharedPreferencesProvider sharedPreferencesProvider,
      ConversationRepository conversationRepository, CommentRepository commentRepository,
      UserRepository userRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new CreateCommentUseCase(sharedPreferencesProvider, conversationRepository, commentRepository, userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
