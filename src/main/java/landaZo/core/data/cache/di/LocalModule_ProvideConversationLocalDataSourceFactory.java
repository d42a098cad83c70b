/*
 * Builds a CommentLocalDataSource from a ConversationCache. On each call, get() asks the cache
 * provider for an instance, then the static proxy hands it to
 * LocalModule.provideConversationLocalDataSource and throws if the module returns null.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.service.ConversationCache;
import landaZo.core.data.source.comment.CommentLocalDataSource;

public final class LocalModule_ProvideConversationLocalDataSourceFactory
    implements Factory<CommentLocalDataSource> {
  private final LocalModule module;

  /**
   * Resolved only inside get(), so constructing this factory does not require a cache to exist
   * yet.
   */
  private final Provider<ConversationCache> conversationCacheProvider;

  public LocalModule_ProvideConversationLocalDataSourceFactory(
      LocalModule module, Provider<ConversationCache> conversationCacheProvider) {
    this.module = module;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  public static LocalModule_ProvideConversationLocalDataSourceFactory create(
      LocalModule module, Provider<ConversationCache> conversationCacheProvider) {
    return new LocalModule_ProvideConversationLocalDataSourceFactory(
        module, conversationCacheProvider);
  }

  /**
   * Static form for callers holding a cache directly; the null check keeps a null data source from
   * being injected.
   */
  public static CommentLocalDataSource proxyProvideConversationLocalDataSource(
      LocalModule instance, ConversationCache conversationCache) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConversationLocalDataSource(conversationCache));
  }

  @Override
  public CommentLocalDataSource get() {
    return proxyProvideConversationLocalDataSource(module, conversationCacheProvider.get());
  }
}
