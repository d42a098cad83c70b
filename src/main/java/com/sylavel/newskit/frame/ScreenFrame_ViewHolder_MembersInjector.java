/*
 * Assigns the EventBus field of ScreenFrame.ViewHolder from a Provider. injectMembers calls get()
 * once per instance and passes the result to injectEventBus, which writes the package-visible
 * field directly.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenFrame_ViewHolder_MembersInjector implements MembersInjector<ScreenFrame.ViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ScreenFrame_ViewHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScreenFrame.ViewHolder> create(Provider<EventBus> eventBusProvider) {
    return new ScreenFrame_ViewHolder_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScreenFrame.ViewHolder instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ScreenFrame.ViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
