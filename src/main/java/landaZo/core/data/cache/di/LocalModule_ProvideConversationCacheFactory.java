/*
 * Supplies a ConversationCache to Dagger by calling LocalModule.provideConversationCache with a
 * GetUserIdUseCase fetched from its provider. Each get() fetches the use case again and routes it
 * through the static proxy, which throws if the module returns null.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.service.ConversationCache;
import landaZo.core.domain.usecase.GetUserIdUseCase;

public final class LocalModule_ProvideConversationCacheFactory
    implements Factory<ConversationCache> {
  private final LocalModule module;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public LocalModule_ProvideConversationCacheFactory(
      LocalModule module, Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.module = module;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  public static LocalModule_ProvideConversationCacheFactory create(
      LocalModule module, Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new LocalModule_ProvideConversationCacheFactory(module, getUserIdUseCaseProvider);
  }

  /**
   * Usable without a provider when the module and use case are already at hand; Preconditions
   * turns a null from the module into an exception instead of injecting it.
   */
  public static ConversationCache proxyProvideConversationCache(
      LocalModule instance, GetUserIdUseCase getUserIdUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConversationCache(getUserIdUseCase));
  }

  @Override
  public ConversationCache get() {
    return proxyProvideConversationCache(module, getUserIdUseCaseProvider.get());
  }
}
