/*
 * Supplies GetUserMentionsUseCase instances through Dagger's Factory contract. The four providers
 * for repository, dispatchers, error handler and logger are saved at construction. get() turns
 * them into one concrete set of arguments for newInstance, and newInstance simply calls the use
 * case constructor.
 */
package landaZo.core.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserMentionsUseCase_Factory implements Factory<GetUserMentionsUseCase> {
  // Each field holds a provider, not a resolved object. Resolution is delayed to get() and
  // repeated on every call.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetUserMentionsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetUserMentionsUseCase get() {
    // A separate use case object is returned on each call. The four provider lookups run left to
    // right, repository first and logger last.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  // Static shortcut equal to calling the constructor; the providers are stored without any check,
  // so a null provider fails only later, inside get().
  public static GetUserMentionsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetUserMentionsUseCase_Factory(userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  // Lets code outside Dagger build the use case from plain objects in the same argument order that
  // get() uses.
  public static GetUserMentionsUseCase newInstance(UserRepository userRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetUserMentionsUseCase(userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
