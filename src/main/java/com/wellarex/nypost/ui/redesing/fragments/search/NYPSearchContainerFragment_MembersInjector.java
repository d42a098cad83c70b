/*
 * Sets the eventBus field of an NYPSearchContainerFragment to the EventBus passed in, overwriting
 * whatever it held before.
 */
package com.wellarex.nypost.ui.redesing.fragments.search;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

public abstract class NYPSearchContainerFragment_MembersInjector implements MembersInjector<NYPSearchContainerFragment> {
  public static void injectEventBus(NYPSearchContainerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
