/*
 * Dagger MembersInjector that fills the five dependency fields of ArticleTheaterActivity.Injected.
 * Each field has its own Provider, passed in through the constructor or the static create factory.
 * injectMembers asks every provider for a value and hands it to the matching static inject method,
 * which assigns the field directly. Because the fields are assigned by name from this class, they
 * must stay non-private and keep these names and types. Adding or removing a field means changing
 * the constructor, create and injectMembers together.
 */
package com.sylavel.newskit.ui.article.theater;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTheaterActivity_Injected_MembersInjector
        implements MembersInjector<ArticleTheaterActivity.Injected> {

    /**
     * Providers are stored rather than resolved, so each injectMembers call fetches values again.
     * Whether it gets a new object or a shared one depends on each provider's scope.
     */
    private final Provider<NKAppConfig> nkAppConfigProvider;
    private final Provider<IntentHelper> intentHelperProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<InterstitialTrigger> interstitialTriggerProvider;
    private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

    public ArticleTheaterActivity_Injected_MembersInjector(
            Provider<NKAppConfig> nkAppConfigProvider,
            Provider<IntentHelper> intentHelperProvider,
            Provider<BookmarkManager> bookmarkManagerProvider,
            Provider<InterstitialTrigger> interstitialTriggerProvider,
            Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {

        this.nkAppConfigProvider = nkAppConfigProvider;
        this.intentHelperProvider = intentHelperProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.interstitialTriggerProvider = interstitialTriggerProvider;
        this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    }

    /**
     * Only forwards to the constructor, so its parameter order must match the constructor's.
     */
    public static MembersInjector<ArticleTheaterActivity.Injected> create(
            Provider<NKAppConfig> nkAppConfigProvider,
            Provider<IntentHelper> intentHelperProvider,
            Provider<BookmarkManager> bookmarkManagerProvider,
            Provider<InterstitialTrigger> interstitialTriggerProvider,
            Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {

        return new ArticleTheaterActivity_Injected_MembersInjector(
                nkAppConfigProvider,
                intentHelperProvider,
                bookmarkManagerProvider,
                interstitialTriggerProvider,
                recentlyViewedManagerProvider);
    }

    /**
     * Resolves the providers in declaration order, calling get() once each and assigning at once.
     * If a provider throws, the fields set before it keep their new values and the later ones are
     * left unchanged.
     */
    @Override
    public void injectMembers(ArticleTheaterActivity.Injected instance) {
        injectNkAppConfig(instance, nkAppConfigProvider.get());
        injectIntentHelper(instance, intentHelperProvider.get());
        injectBookmarkManager(instance, bookmarkManagerProvider.get());
        injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
        injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
    }

    /**
     * The static setters let one field be set without a Provider. No null check is made, so a null
     * value is stored as it is.
     */
    public static void injectNkAppConfig(
            ArticleTheaterActivity.Injected instance,
            NKAppConfig nkAppConfig) {
        instance.nkAppConfig = nkAppConfig;
    }

    public static void injectIntentHelper(
            ArticleTheaterActivity.Injected instance,
            IntentHelper intentHelper) {
        instance.intentHelper = intentHelper;
    }

    public static void injectBookmarkManager(
            ArticleTheaterActivity.Injected instance,
            BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }

    public static void injectInterstitialTrigger(
            ArticleTheaterActivity.Injected instance,
            InterstitialTrigger interstitialTrigger) {
        instance.interstitialTrigger = interstitialTrigger;
    }

    public static void injectRecentlyViewedManager(
            ArticleTheaterActivity.Injected instance,
            RecentlyViewedManager recentlyViewedManager) {
        instance.recentlyViewedManager = recentlyViewedManager;
    }

}
