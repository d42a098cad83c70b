/*
 * Dagger factory for ConversationTypingLocalDataSource. It holds the LocalModule given at
 * construction, and each get() calls that module's provider method again. A null return is
 * rejected by Preconditions.checkNotNullFromProvides.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource;

public final class LocalModule_ProvideConversationTypingLocalDataSourceFactory implements Factory<ConversationTypingLocalDataSource> {
    private final LocalModule module;

    public LocalModule_ProvideConversationTypingLocalDataSourceFactory(LocalModule module) {
        this.module = module;
    }

    public static LocalModule_ProvideConversationTypingLocalDataSourceFactory create(LocalModule module) {
        return new LocalModule_ProvideConversationTypingLocalDataSourceFactory(module);
    }

    /**
     * Static form that works on any module instance the caller passes in, without a factory
     * object.
     */
    public static ConversationTypingLocalDataSource provideConversationTypingLocalDataSource(LocalModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConversationTypingLocalDataSource());
    }

    @Override
    public ConversationTypingLocalDataSource get() {
        return provideConversationTypingLocalDataSource(module);
    }
}
