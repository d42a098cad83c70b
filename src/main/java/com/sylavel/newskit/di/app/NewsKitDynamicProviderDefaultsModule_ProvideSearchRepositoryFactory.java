/*
 * Assembles a SearchRepository from seven collaborators: app config, memory cache, network, a
 * SearchParser, persistence manager, time source and config provider. The constructor and create()
 * only store providers, so nothing is resolved until get() runs. get() then pulls each dependency
 * once, in declaration order, and passes them to the static helper. The helper forwards them to
 * the module and null-checks the result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
    /**
     * Module whose provideSearchRepository method does the actual construction; it must be
     * non-null before get() is called, because the static helper dereferences it.
     */
    private final NewsKitDynamicProviderDefaultsModule module;
    private final Provider<NKAppConfig> appConfigProvider;
    private final Provider<MemoryCache> memoryCacheProvider;
    private final Provider<Network> networkProvider;
    private final Provider<SearchParser> parserProvider;
    private final Provider<PersistenceManager> persistenceManagerProvider;
    /**
     * Holds a Provider of TimeProvider despite its name; calling get() on it yields the
     * TimeProvider itself.
     */
    private final Provider<TimeProvider> timeProvider;
    private final Provider<ConfigProvider> configProvider;

    public NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory(
            NewsKitDynamicProviderDefaultsModule module,
            Provider<NKAppConfig> appConfigProvider,
            Provider<MemoryCache> memoryCacheProvider,
            Provider<Network> networkProvider,
            Provider<SearchParser> parserProvider,
            Provider<PersistenceManager> persistenceManagerProvider,
            Provider<TimeProvider> timeProvider,
            Provider<ConfigProvider> configProvider
    ) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.networkProvider = networkProvider;
        this.parserProvider = parserProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.timeProvider = timeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public SearchRepository get() {
        // The argument order must match provideSearchRepository's parameter list. All seven
        // dependencies are distinct types, so a swap fails to compile. The order of the provider
        // calls also fixes the order in which each dependency is obtained, from app config first
        // to config provider last.
        return provideSearchRepository(
                module,
                appConfigProvider.get(),
                memoryCacheProvider.get(),
                networkProvider.get(),
                parserProvider.get(),
                persistenceManagerProvider.get(),
                timeProvider.get(),
                configProvider.get()
        );
    }

    /**
     * Static entry point equivalent to the constructor; it takes the same eight arguments in the
     * same order.
     */
    public static NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory create(
            NewsKitDynamicProviderDefaultsModule module,
            Provider<NKAppConfig> appConfigProvider,
            Provider<MemoryCache> memoryCacheProvider,
            Provider<Network> networkProvider,
            Provider<SearchParser> parserProvider,
            Provider<PersistenceManager> persistenceManagerProvider,
            Provider<TimeProvider> timeProvider,
            Provider<ConfigProvider> configProvider
    ) {
        return new NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory(
                module,
                appConfigProvider,
                memoryCacheProvider,
                networkProvider,
                parserProvider,
                persistenceManagerProvider,
                timeProvider,
                configProvider
        );
    }

    public static SearchRepository provideSearchRepository(
            NewsKitDynamicProviderDefaultsModule instance,
            NKAppConfig appConfig,
            MemoryCache memoryCache,
            Network network,
            SearchParser parser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider
    ) {
        // The module receives the seven values unchanged; a null repository from it makes
        // checkNotNullFromProvides throw NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSearchRepository(
                        appConfig,
                        memoryCache,
                        network,
                        parser,
                        persistenceManager,
                        timeProvider,
                        configProvider
                )
        );
    }
}
