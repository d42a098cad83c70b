/*
 * Fills the versionChecker and uiModeHelper fields of WebEmbedFrame.Injected from two providers,
 * version checker first. The static inject methods write each field directly, so those fields must
 * be reachable from this package. create wraps the providers without injecting anything.
 */
package com.sylavel.newskit.frame;

import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebEmbedFrame_Injected_MembersInjector implements MembersInjector<WebEmbedFrame.Injected> {
  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  public WebEmbedFrame_Injected_MembersInjector(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<WebEmbedFrame.Injected> create(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    return new WebEmbedFrame_Injected_MembersInjector(versionCheckerProvider, uiModeHelperProvider);
  }

  @Override
  public void injectMembers(WebEmbedFrame.Injected instance) {
    // Each injectMembers call asks both providers again, so separate instances get whatever the
    // providers return at that time.
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  public static void injectVersionChecker(WebEmbedFrame.Injected instance, VersionChecker versionChecker) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.versionChecker = versionChecker;
  }

  public static void injectUiModeHelper(WebEmbedFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
