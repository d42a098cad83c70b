/*
 * Keeps the EventBus passed to its package-private constructor and exposes nothing else.
 */
package com.wellarex.nypost.updater;

import com.news.screens.events.EventBus;

public class DialogCreator {
  @SuppressWarnings("unused") private final EventBus eventBus;

  DialogCreator(EventBus eventBus) {
    this.eventBus = eventBus;
  }
}
