/*
 * Builds GetConversationUseCase from conversation, comment and user repositories plus a
 * configuration use case. get() pulls all four from their providers when it is called and routes
 * them through newInstance() into the constructor. create() only wraps the providers for later
 * use, and newInstance() lets callers skip injection by passing concrete objects.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;

public final class GetConversationUseCase_Factory implements Factory<GetConversationUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * GetConfigUseCase here is the type imported from the configuration subpackage; a single-type
   * import takes precedence over a same-named class in this package, so this provider is bound to
   * the imported type.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetConversationUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetConversationUseCase get() {
    // The providers are asked left to right, and each call yields a new GetConversationUseCase
    // because newInstance() always uses new.
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), getConfigUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GetConversationUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetConversationUseCase_Factory(conversationRepositoryProvider, commentRepositoryProvider, getConfigUseCaseProvider, userRepositoryProvider);
  }

  /**
   * The order and types follow the constructor exactly; with four distinct types, the compiler
   * rejects any misordering.
   */
  public static GetConversationUseCase newInstance(ConversationRepository conversationRepository,
      CommentRepository commentRepository, GetConfigUseCase getConfigUseCase, UserRepository userRepository) {
    return new GetConversationUseCase(conversationRepository, commentRepository, getConfigUseCase, userRepository);
  }
}
