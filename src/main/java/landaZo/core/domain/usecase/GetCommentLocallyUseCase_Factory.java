/*
 * Builds GetCommentLocallyUseCase objects by taking a CommentRepository and a
 * SharedPreferencesProvider from their providers on each get() and passing them to the
 * constructor. The static create() only wraps the two providers. newInstance() takes ready objects
 * instead, so the injected path and a direct call both end in the same constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class GetCommentLocallyUseCase_Factory implements Factory<GetCommentLocallyUseCase> {
  /**
   * Stored as a Provider so that nothing is resolved when the factory is built; a null provider is
   * kept as is and fails only once get() runs.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public GetCommentLocallyUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetCommentLocallyUseCase get() {
    // Java evaluates arguments left to right, so on each call the repository provider is asked
    // before the preferences provider.
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static GetCommentLocallyUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new GetCommentLocallyUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider);
  }

  public static GetCommentLocallyUseCase newInstance(CommentRepository repository,
      SharedPreferencesProvider sharedPreferences) {
    return new GetCommentLocallyUseCase(repository, sharedPreferences);
  }
}
