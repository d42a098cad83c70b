/*
 * Supplies ConversationObserverWasRemovedUseCase to Dagger, pairing a CommentRepository with a
 * SharedPreferencesProvider. get() resolves the repository first and the preferences provider
 * second, then constructs a new use case through newInstance. The static create and newInstance
 * methods give the same two entry points as the other use case factories in this package.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationObserverWasRemovedUseCase_Factory implements Factory<ConversationObserverWasRemovedUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  // Only stores the two providers; nothing is resolved at construction time.
  public ConversationObserverWasRemovedUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConversationObserverWasRemovedUseCase get() {
    // Argument order must match the constructor, repository first and preferences second; both are
    // fetched anew from their providers on every call.
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ConversationObserverWasRemovedUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new ConversationObserverWasRemovedUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider);
  }

  public static ConversationObserverWasRemovedUseCase newInstance(
      CommentRepository commentRepository, SharedPreferencesProvider sharedPreferencesProvider) {
    return new ConversationObserverWasRemovedUseCase(commentRepository, sharedPreferencesProvider);
  }
}
