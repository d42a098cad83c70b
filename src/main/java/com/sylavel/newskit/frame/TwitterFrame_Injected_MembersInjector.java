/*
 * Fills three fields of TwitterFrame.Injected from providers: the UI mode helper, the Twitter
 * network and the intent helper. create simply wraps the constructor. injectMembers calls get() on
 * each provider once per instance, in that order. The static inject methods assign the fields
 * directly, which requires the fields to be visible within this package, and each can also be
 * called alone to set a single dependency.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterFrame_Injected_MembersInjector implements MembersInjector<TwitterFrame.Injected> {
  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<TwitterNetwork> twitterNetworkProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  public TwitterFrame_Injected_MembersInjector(Provider<UiModeHelper> uiModeHelperProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<IntentHelper> intentHelperProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<TwitterFrame.Injected> create(Provider<UiModeHelper> uiModeHelperProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<IntentHelper> intentHelperProvider) {
    return new TwitterFrame_Injected_MembersInjector(uiModeHelperProvider, twitterNetworkProvider, intentHelperProvider);
  }

  /**
   * Each call draws fresh values from the providers, so whether instances share a dependency
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(TwitterFrame.Injected instance) {
    injectUiModeHelper(instance, uiModeHelperProvider.get());
    injectTwitterNetwork(instance, twitterNetworkProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectUiModeHelper(TwitterFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }

  public static void injectTwitterNetwork(TwitterFrame.Injected instance,
      TwitterNetwork twitterNetwork) {
    instance.twitterNetwork = twitterNetwork;
  }

  public static void injectIntentHelper(TwitterFrame.Injected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
