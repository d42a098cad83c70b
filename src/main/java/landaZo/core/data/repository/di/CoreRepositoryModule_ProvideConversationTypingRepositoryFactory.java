/*
 * Supplies a ConversationTypingRepository on demand. get pulls a fresh
 * ConversationTypingLocalDataSource from the held provider and hands it to the module's
 * provideConversationTypingRepository through the static proxy. create and the constructor only
 * store the module and provider, so no data source is obtained until get is called.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource;
import landaZo.core.domain.repository.ConversationTypingRepository;

public final class CoreRepositoryModule_ProvideConversationTypingRepositoryFactory implements Factory<ConversationTypingRepository> {
  private final CoreRepositoryModule module;

  private final Provider<ConversationTypingLocalDataSource> provider;

  public CoreRepositoryModule_ProvideConversationTypingRepositoryFactory(
      CoreRepositoryModule module,
      Provider<ConversationTypingLocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConversationTypingRepository get() {
    return proxyProvideConversationTypingRepository(module, provider.get());
  }

  public static CoreRepositoryModule_ProvideConversationTypingRepositoryFactory create(
      CoreRepositoryModule module,
      Provider<ConversationTypingLocalDataSource> provider) {
    return new CoreRepositoryModule_ProvideConversationTypingRepositoryFactory(module, provider);
  }

  public static ConversationTypingRepository proxyProvideConversationTypingRepository(
      CoreRepositoryModule instance, ConversationTypingLocalDataSource conversationTypingStorage) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationTypingRepository(conversationTypingStorage));
  }
}
