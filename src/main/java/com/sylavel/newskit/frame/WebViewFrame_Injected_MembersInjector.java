/*
 * Fills the versionChecker and uiModeHelper fields of a WebViewFrame.Injected from two Dagger
 * providers. Callers build it with create or the constructor, then call injectMembers for each
 * target. The static inject methods let other code set one field without holding an injector.
 */
package com.sylavel.newskit.frame;

import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFrame_Injected_MembersInjector implements MembersInjector<WebViewFrame.Injected> {
    private final Provider<VersionChecker> versionCheckerProvider;

    private final Provider<UiModeHelper> uiModeHelperProvider;

    public WebViewFrame_Injected_MembersInjector(
            Provider<VersionChecker> versionCheckerProvider,
            Provider<UiModeHelper> uiModeHelperProvider) {
        this.versionCheckerProvider = versionCheckerProvider;
        this.uiModeHelperProvider = uiModeHelperProvider;
    }

    public static MembersInjector<WebViewFrame.Injected> create(
            Provider<VersionChecker> versionCheckerProvider,
            Provider<UiModeHelper> uiModeHelperProvider) {
        return new WebViewFrame_Injected_MembersInjector(
                versionCheckerProvider, uiModeHelperProvider);
    }

    @Override
    public void injectMembers(WebViewFrame.Injected instance) {
        // Each call asks both providers anew with get, and the version checker is assigned before
        // the UI mode helper. The fields are written directly, so they cannot be private in
        // Injected.
        injectVersionChecker(instance, versionCheckerProvider.get());
        injectUiModeHelper(instance, uiModeHelperProvider.get());
    }

    public static void injectVersionChecker(WebViewFrame.Injected instance, VersionChecker versionChecker) {
        instance.versionChecker = versionChecker;
    }

    public static void injectUiModeHelper(WebViewFrame.Injected instance, UiModeHelper uiModeHelper) {
        instance.uiModeHelper = uiModeHelper;
    }
}
