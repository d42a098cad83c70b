/*
 * A public static factory that builds a DialogCreator, whose constructor is package-private, from
 * the given EventBus.
 */
package com.wellarex.nypost.updater;

import com.news.screens.events.EventBus;

import dagger.internal.Factory;

public abstract class DialogCreator_Factory implements Factory<DialogCreator> {

  public static DialogCreator newInstance(EventBus eventBus) {
    return new DialogCreator(eventBus);
  }
}
