/*
 * Static helper that sets the persistedScreenPositioner field of a
 * PersistedScreenPresenterInjected instance by plain assignment with no checks, so a null argument
 * is stored as given.
 */
package com.news.screens.ui.theater.persistedscreen;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.MembersInjector;

public abstract class PersistedScreenPresenterInjected_MembersInjector implements MembersInjector<PersistedScreenPresenterInjected> {
  public static void injectPersistedScreenPositioner(
      PersistedScreenPresenterInjected instance,
      PersistedScreenPositioner persistedScreenPositioner) {
    instance.persistedScreenPositioner = persistedScreenPositioner;
  }
}
