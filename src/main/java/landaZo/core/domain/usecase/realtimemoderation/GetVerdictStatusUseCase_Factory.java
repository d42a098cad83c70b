/*
 * Builds GetVerdictStatusUseCase instances for Dagger dependency injection from four providers.
 * The static create method wraps the providers in a factory. Each get call pulls a value from
 * every provider in constructor order and passes them to newInstance, which calls the constructor
 * directly.
 */
package landaZo.core.domain.usecase.realtimemoderation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetVerdictStatusUseCase_Factory implements Factory<GetVerdictStatusUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public GetVerdictStatusUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetVerdictStatusUseCase get() {
    // All four providers are queried anew on each call, so whether dependencies are shared between
    // use cases depends on how each provider is scoped.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetVerdictStatusUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetVerdictStatusUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Lets callers construct the use case from ready values without providers; the argument order
   * matches the constructor.
   */
  public static GetVerdictStatusUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetVerdictStatusUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
