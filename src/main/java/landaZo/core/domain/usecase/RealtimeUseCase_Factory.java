/*
 * Builds RealtimeUseCase from conversation and comment repositories plus a GetUserIdUseCase, all
 * resolved from providers on each get(). newInstance() passes them positionally to the
 * constructor, and create() only wraps the providers. GetUserIdUseCase_Factory can provide the
 * third dependency, so building a RealtimeUseCase can also trigger that factory's UserRepository
 * lookup.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConversationRepository;

public final class RealtimeUseCase_Factory implements Factory<RealtimeUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Unlike the two repository fields, this provides a use case, whose own dependencies are built
   * whenever this provider is asked.
   */
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public RealtimeUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public RealtimeUseCase get() {
    // The resolution order is conversation repository, then comment repository, then the user id
    // use case, following argument order.
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), getUserIdUseCaseProvider.get());
  }

  public static RealtimeUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new RealtimeUseCase_Factory(conversationRepositoryProvider, commentRepositoryProvider, getUserIdUseCaseProvider);
  }

  public static RealtimeUseCase newInstance(ConversationRepository repository,
      CommentRepository commentRepository, GetUserIdUseCase guiuc) {
    return new RealtimeUseCase(repository, commentRepository, guiuc);
  }
}
