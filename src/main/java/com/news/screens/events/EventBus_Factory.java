/*
 * Makes a new EventBus on every get, while create returns one shared factory that is built the
 * first time InstanceHolder is used.
 */
package com.news.screens.events;

import dagger.internal.Factory;

public final class EventBus_Factory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return newInstance();
  }

  public static EventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus newInstance() {
    return new EventBus();
  }

  private static final class InstanceHolder {
    static final EventBus_Factory INSTANCE = new EventBus_Factory();
  }
}
