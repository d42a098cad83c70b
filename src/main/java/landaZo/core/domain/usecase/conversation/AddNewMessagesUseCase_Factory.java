/*
 * Supplies AddNewMessagesUseCase objects to Dagger from four providers: a CommentRepository, a
 * DispatchersProvider, an ErrorHandler and an IOWLogger. Building the factory, through the
 * constructor or the static create, only stores the providers, so no dependency is resolved until
 * get() runs. get() pulls one value from each provider and passes them to newInstance, the only
 * place the use case constructor is called.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class AddNewMessagesUseCase_Factory implements Factory<AddNewMessagesUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public AddNewMessagesUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public AddNewMessagesUseCase get() {
    // Every call asks all four providers again and builds a new use case; whether those
    // dependencies are shared between use cases depends on how the providers are bound.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static AddNewMessagesUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new AddNewMessagesUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static AddNewMessagesUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler,
      IOWLogger owLogger) {
    return new AddNewMessagesUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
