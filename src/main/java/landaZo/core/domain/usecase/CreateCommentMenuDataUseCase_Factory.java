/*
 * Builds CreateCommentMenuDataUseCase objects for Dagger. The four providers passed in at
 * construction are kept as they are. Each get() call pulls one value from each provider and hands
 * them, in constructor order, to newInstance, which calls the use case constructor. create is a
 * static alternative to the constructor. newInstance lets callers that already hold the four
 * dependencies build the use case without any providers.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.user.GetUserIdUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class CreateCommentMenuDataUseCase_Factory implements Factory<CreateCommentMenuDataUseCase> {
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public CreateCommentMenuDataUseCase_Factory(Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public CreateCommentMenuDataUseCase get() {
    // Providers are read here, not in the constructor, so each call yields a new use case built
    // from whatever each provider returns at that moment. A null provider passed in earlier only
    // fails at this point, with a NullPointerException.
    return newInstance(getUserIdUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static CreateCommentMenuDataUseCase_Factory create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new CreateCommentMenuDataUseCase_Factory(getUserIdUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static CreateCommentMenuDataUseCase newInstance(GetUserIdUseCase getUserIdUseCase,
      DispatchersProvider dispatcher, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new CreateCommentMenuDataUseCase(getUserIdUseCase, dispatcher, errorHandler, owLogger);
  }
}
