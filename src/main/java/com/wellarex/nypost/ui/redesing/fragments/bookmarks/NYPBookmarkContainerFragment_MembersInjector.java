/*
 * Injects an EventBus into an NYPBookmarkContainerFragment by assigning it to the fragment's
 * eventBus field, with no checks on the argument.
 */
package com.wellarex.nypost.ui.redesing.fragments.bookmarks;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

public abstract class NYPBookmarkContainerFragment_MembersInjector implements MembersInjector<NYPBookmarkContainerFragment> {
  public static void injectEventBus(NYPBookmarkContainerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
