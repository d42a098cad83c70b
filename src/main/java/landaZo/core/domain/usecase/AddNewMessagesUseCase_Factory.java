/*
 * Supplies AddNewMessagesUseCase to Dagger from a single CommentRepository provider. get()
 * resolves the repository and hands it to newInstance, which calls the constructor, so each call
 * yields a new use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddNewMessagesUseCase_Factory implements Factory<AddNewMessagesUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public AddNewMessagesUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public AddNewMessagesUseCase get() {
    // The repository is fetched on every call, so whether use cases share one repository depends
    // on that provider's scope.
    return newInstance(commentRepositoryProvider.get());
  }

  public static AddNewMessagesUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new AddNewMessagesUseCase_Factory(commentRepositoryProvider);
  }

  public static AddNewMessagesUseCase newInstance(CommentRepository commentRepository) {
    return new AddNewMessagesUseCase(commentRepository);
  }
}
