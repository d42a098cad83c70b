/*
 * Builds GetFilterTabsMetadataUseCase objects for Dagger. The constructor stores the five
 * javax.inject providers and resolves none of them. Each get() call takes one value from every
 * provider, left to right in constructor order, and passes them to newInstance, which calls the
 * use case constructor. create is a static alias of the constructor, and newInstance can be called
 * on its own when the caller already holds the five dependencies.
 */
package landaZo.core.domain.usecase.filtertabs;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetFilterTabsMetadataUseCase_Factory implements Factory<GetFilterTabsMetadataUseCase> {
  // The factory holds providers, not their values, so each dependency is looked up again on every
  // get() call rather than once.
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetFilterTabsMetadataUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    // No null check is made here, so a null provider fails with a NullPointerException only when
    // get() reaches it.
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetFilterTabsMetadataUseCase get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never called and no use case is built.
    return newInstance(conversationRepositoryProvider.get(), resourceProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetFilterTabsMetadataUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetFilterTabsMetadataUseCase_Factory(conversationRepositoryProvider, resourceProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetFilterTabsMetadataUseCase newInstance(
      ConversationRepository conversationRepository, ResourceProvider resourceProvider,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetFilterTabsMetadataUseCase(conversationRepository, resourceProvider, dispatcherProvider, errorHandler, owLogger);
  }
}
