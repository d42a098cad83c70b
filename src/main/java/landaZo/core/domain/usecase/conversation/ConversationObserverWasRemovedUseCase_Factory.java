/*
 * Supplies ConversationObserverWasRemovedUseCase objects to Dagger from five providers: a
 * CommentRepository, a SharedPreferencesProvider, a DispatchersProvider, an ErrorHandler and an
 * IOWLogger. The constructor and the static create only keep the providers. get() resolves each
 * one at call time and forwards the results, in that fixed order, to newInstance. newInstance
 * calls the use case constructor by position, so adding, removing or reordering a dependency means
 * changing the fields, both constructors' parameter lists and the two call sites together.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class ConversationObserverWasRemovedUseCase_Factory implements Factory<ConversationObserverWasRemovedUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Holds a Provider of the SharedPreferencesProvider type, so get() unwraps one level to obtain
   * the preferences provider object itself.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ConversationObserverWasRemovedUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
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
  public ConversationObserverWasRemovedUseCase get() {
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ConversationObserverWasRemovedUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ConversationObserverWasRemovedUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Despite their names, errorHandlerProvider and owLoggerProvider here are already-resolved
   * ErrorHandler and IOWLogger objects, not Provider wrappers, and this method can be called
   * directly without any providers.
   */
  public static ConversationObserverWasRemovedUseCase newInstance(
      CommentRepository commentRepository, SharedPreferencesProvider sharedPreferencesProvider,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandlerProvider,
      IOWLogger owLoggerProvider) {
    return new ConversationObserverWasRemovedUseCase(commentRepository, sharedPreferencesProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }
}
