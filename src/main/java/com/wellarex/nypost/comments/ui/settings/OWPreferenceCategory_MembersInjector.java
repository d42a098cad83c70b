/*
 * Supplies an OWPreferenceCategory with an NYPIntentHelper and an EventBus through Dagger's
 * MembersInjector contract. create stores one provider for each. injectMembers calls get() on both
 * and writes the intent helper before the event bus, each through its own static setter.
 */
package com.wellarex.nypost.comments.ui.settings;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OWPreferenceCategory_MembersInjector implements MembersInjector<OWPreferenceCategory> {
  private final Provider<NYPIntentHelper> intentHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  public OWPreferenceCategory_MembersInjector(Provider<NYPIntentHelper> intentHelperProvider,
      Provider<EventBus> eventBusProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OWPreferenceCategory> create(
      Provider<NYPIntentHelper> intentHelperProvider, Provider<EventBus> eventBusProvider) {
    return new OWPreferenceCategory_MembersInjector(intentHelperProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OWPreferenceCategory instance) {
    // If the intent helper provider throws, get() is never called for the event bus, and the event
    // bus field is left as it was.
    injectIntentHelper(instance, intentHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectIntentHelper(OWPreferenceCategory instance,
      NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectEventBus(OWPreferenceCategory instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
