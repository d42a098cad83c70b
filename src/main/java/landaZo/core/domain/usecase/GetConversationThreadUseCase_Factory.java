/*
 * Supplies GetConversationThreadUseCase instances to the Dagger graph from seven dependencies:
 * four repositories, a dispatcher source, an error handler and a logger. The constructor, or the
 * static create, stores one Provider for each dependency. get() then resolves all seven and passes
 * them to newInstance, the single point that calls the use case constructor. No field changes
 * after construction, and the factory keeps no built instance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;
import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.repository.ConversationRepository;
import landaZo.core.domain.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConversationThreadUseCase_Factory implements Factory<GetConversationThreadUseCase> {
    // Each field holds the Provider for one constructor argument, not the dependency itself, so
    // every dependency is resolved only when get() runs. Whatever scoping the Provider applies
    // therefore decides whether two use cases share a repository.
    private final Provider<ConversationRepository> conversationRepositoryProvider;

    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<DispatchersProvider> dispatcherProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<IOWLogger> owLoggerProvider;

    // The parameter order here matches create and newInstance. A new dependency has to be added at
    // the same position in all three signatures, and in the get() call.
    public GetConversationThreadUseCase_Factory(
            Provider<ConversationRepository> conversationRepositoryProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<DispatchersProvider> dispatcherProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.owLoggerProvider = owLoggerProvider;
    }

    // Java evaluates arguments left to right, so the providers are called in the order listed,
    // from the conversation repository to the logger. If one throws, the providers before it have
    // already run and no use case is built.
    @Override
    public GetConversationThreadUseCase get() {
        return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), configRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
    }

    // This static entry point does the same as the constructor. It lets callers get a factory
    // without naming the constructor, and it adds no checks.
    public static GetConversationThreadUseCase_Factory create(
            Provider<ConversationRepository> conversationRepositoryProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<DispatchersProvider> dispatcherProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
        return new GetConversationThreadUseCase_Factory(conversationRepositoryProvider, commentRepositoryProvider, configRepositoryProvider, userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
    }

    // Callers that already hold the seven resolved dependencies can use this to build the use case
    // directly, without any Provider.
    public static GetConversationThreadUseCase newInstance(
            ConversationRepository conversationRepository, CommentRepository commentRepository,
            ConfigRepository configRepository, UserRepository userRepository, DispatchersProvider dispatcher,
            ErrorHandler errorHandler, IOWLogger owLogger) {
        return new GetConversationThreadUseCase(conversationRepository, commentRepository, configRepository, userRepository, dispatcher, errorHandler, owLogger);
    }
}
