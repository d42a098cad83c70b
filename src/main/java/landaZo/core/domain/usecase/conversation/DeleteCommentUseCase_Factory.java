/*
 * Builds DeleteCommentUseCase objects from five injected providers. The constructor or the static
 * create only stores the providers. get pulls one value from each provider and hands them to
 * newInstance, which calls the use case constructor. No dependency is fetched until get runs, and
 * each get call fetches again and returns a new object. Any sharing of a single use case therefore
 * has to come from whoever holds this factory.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class DeleteCommentUseCase_Factory implements Factory<DeleteCommentUseCase> {
  /**
   * These fields are final and set only by the constructor. None is checked for null here, so a
   * null provider shows up as a NullPointerException on the first get call.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public DeleteCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the comment repository is fetched first and the
   * logger last. If one provider throws, the later ones are not called and nothing is built.
   */
  @Override
  public DeleteCommentUseCase get() {
    return newInstance(commentRepositoryProvider.get(), conversationRepositoryProvider.get(),
        dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same five providers in the same order.
   */
  public static DeleteCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new DeleteCommentUseCase_Factory(commentRepositoryProvider, conversationRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the use case directly, without
   * going through the providers; the argument order matches the use case constructor.
   */
  public static DeleteCommentUseCase newInstance(CommentRepository commentRepository,
      ConversationRepository conversationRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new DeleteCommentUseCase(commentRepository, conversationRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
