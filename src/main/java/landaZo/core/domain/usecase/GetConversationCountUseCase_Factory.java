/*
 * Builds GetConversationCountUseCase objects for dependency injection from a CommentRepository
 * provider. get asks that provider on every call and passes the result to newInstance, which runs
 * the constructor. create only wraps a provider, and newInstance can be called directly with a
 * repository.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;

public final class GetConversationCountUseCase_Factory implements Factory<GetConversationCountUseCase> {
  private final Provider<CommentRepository> repositoryProvider;

  public GetConversationCountUseCase_Factory(Provider<CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConversationCountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConversationCountUseCase_Factory create(
      Provider<CommentRepository> repositoryProvider) {
    return new GetConversationCountUseCase_Factory(repositoryProvider);
  }

  public static GetConversationCountUseCase newInstance(CommentRepository repository) {
    return new GetConversationCountUseCase(repository);
  }
}
