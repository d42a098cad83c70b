/*
 * Injects two dependencies into an NYPCollectionFragment; each static method assigns one argument
 * to its own field, so the calls can run in any order.
 */
package com.wellarex.nypost.ui.collections.fragment;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;

import dagger.MembersInjector;

public abstract class NYPCollectionFragment_MembersInjector implements MembersInjector<NYPCollectionFragment> {
  public static void injectNypStickyAdListener(NYPCollectionFragment instance,
      NYPStickyAdListener nypStickyAdListener) {
    // Overwrites any earlier value, and a null argument is stored unchanged.
    instance.nypStickyAdListener = nypStickyAdListener;
  }

  public static void injectEventBus(NYPCollectionFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
