/*
 * Sets the intentHelper field of DeepLinkActivity for Dagger. injectMembers asks the stored
 * provider for an IntentHelper and passes it to the static injectIntentHelper, which writes the
 * field directly. create wraps a provider in a new injector. DeepLinkActivity reads this field in
 * onCreate right after its component's inject call, so it must be set by then.
 */
package com.sylavel.newskit.ui;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<IntentHelper> intentHelperProvider;

  public DeepLinkActivity_MembersInjector(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<IntentHelper> intentHelperProvider) {
    return new DeepLinkActivity_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The provider is asked again on every injectMembers call.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectIntentHelper(DeepLinkActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
