/*
 * Creates TypingCommentUseCase objects from a CommentRepository and shared preferences; the
 * constructor stores both providers, and each get resolves them and hands them to newInstance,
 * which calls the constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class TypingCommentUseCase_Factory implements Factory<TypingCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Holds a provider whose value is itself a SharedPreferencesProvider, so one get call here
   * yields the preferences wrapper the use case receives.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public TypingCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TypingCommentUseCase get() {
    // Repository comes first and preferences second, matching the constructor; since both
    // providers are read on every call, a new use case object results each time.
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static TypingCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new TypingCommentUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider);
  }

  public static TypingCommentUseCase newInstance(CommentRepository commentRepository,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new TypingCommentUseCase(commentRepository, sharedPreferencesProvider);
  }
}
