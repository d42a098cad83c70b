/*
 * Turns a CommentRepository provider into GetShareLinkUseCase objects, resolving the repository
 * lazily on every get() and building the use case through newInstance().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;

public final class GetShareLinkUseCase_Factory implements Factory<GetShareLinkUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public GetShareLinkUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetShareLinkUseCase get() {
    // Every call yields a new use case object; repository sharing depends on the provider's
    // binding, not on this factory.
    return newInstance(commentRepositoryProvider.get());
  }

  public static GetShareLinkUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new GetShareLinkUseCase_Factory(commentRepositoryProvider);
  }

  public static GetShareLinkUseCase newInstance(CommentRepository repository) {
    return new GetShareLinkUseCase(repository);
  }
}
