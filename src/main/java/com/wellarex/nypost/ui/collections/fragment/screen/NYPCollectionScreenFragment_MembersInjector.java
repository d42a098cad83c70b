/*
 * Injects a RequestQueue and an EventBus into an NYPCollectionScreenFragment by plain field
 * assignment; neither method reads the other's field, so order is free.
 */
package com.wellarex.nypost.ui.collections.fragment.screen;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.frames.RequestQueue;

import dagger.MembersInjector;

public abstract class NYPCollectionScreenFragment_MembersInjector implements MembersInjector<NYPCollectionScreenFragment> {
  public static void injectRequestQueue(NYPCollectionScreenFragment instance,
      RequestQueue requestQueue) {
    // Replaces any earlier value without checks.
    instance.requestQueue = requestQueue;
  }

  public static void injectEventBus(NYPCollectionScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
