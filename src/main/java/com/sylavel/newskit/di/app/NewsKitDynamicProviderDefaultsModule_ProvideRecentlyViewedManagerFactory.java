/*
 * Produces a RecentlyViewedManager from three dependencies: a Gson instance, the UserManager and
 * the NKAppConfig. The constructor only stores the module and the three providers. The
 * dependencies are resolved inside get(), in the order Gson, UserManager, NKAppConfig, and passed
 * to the static helper, which calls the module method and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
    private final NewsKitDynamicProviderDefaultsModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<NKAppConfig> appConfigProvider;

    public NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(
            NewsKitDynamicProviderDefaultsModule module,
            Provider<Gson> gsonProvider,
            Provider<UserManager> userManagerProvider,
            Provider<NKAppConfig> appConfigProvider
    ) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.userManagerProvider = userManagerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public RecentlyViewedManager get() {
        // Java evaluates the three provider calls left to right, so they run in that order.
        // Nothing here caches the result, so each get() calls the module again.
        return provideRecentlyViewedManager(module, gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
    }

    public static NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory create(
            NewsKitDynamicProviderDefaultsModule module,
            Provider<Gson> gsonProvider,
            Provider<UserManager> userManagerProvider,
            Provider<NKAppConfig> appConfigProvider
    ) {
        return new NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(module, gsonProvider, userManagerProvider, appConfigProvider);
    }

    public static RecentlyViewedManager provideRecentlyViewedManager(
            NewsKitDynamicProviderDefaultsModule instance,
            Gson gson,
            UserManager userManager,
            NKAppConfig nkAppConfig
    ) {
        // A null return from the module triggers a NullPointerException here instead of reaching
        // the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedManager(gson, userManager, nkAppConfig));
    }
}
