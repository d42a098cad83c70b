/*
 * Provides a SearchParser built by the module from a Gson instance. get() resolves Gson through
 * its provider at call time and forwards it to the static helper. The helper can also be called
 * directly when a Gson is already at hand, and both paths share the same null check.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory implements Factory<SearchParser> {
    private final NewsKitDynamicProviderDefaultsModule module;
    private final Provider<Gson> gsonProvider;

    public NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(
            NewsKitDynamicProviderDefaultsModule module,
            Provider<Gson> gsonProvider
    ) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SearchParser get() {
        return provideSearchParser(module, gsonProvider.get());
    }

    public static NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory create(
            NewsKitDynamicProviderDefaultsModule module,
            Provider<Gson> gsonProvider
    ) {
        return new NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory(module, gsonProvider);
    }

    public static SearchParser provideSearchParser(NewsKitDynamicProviderDefaultsModule instance, Gson gson) {
        // Throws NullPointerException if the module's provideSearchParser returns null, so a
        // parser returned from here is always non-null.
        return Preconditions.checkNotNullFromProvides(instance.provideSearchParser(gson));
    }
}
