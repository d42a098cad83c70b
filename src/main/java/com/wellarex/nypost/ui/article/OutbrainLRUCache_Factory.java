/*
 * Dagger factory for OutbrainLRUCache: create hands out one shared factory, built lazily in
 * InstanceHolder, while get and newInstance build a new cache on every call.
 */
package com.wellarex.nypost.ui.article;

import dagger.internal.Factory;

public final class OutbrainLRUCache_Factory implements Factory<OutbrainLRUCache> {
  @Override
  public OutbrainLRUCache get() {
    return newInstance();
  }

  public static OutbrainLRUCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutbrainLRUCache newInstance() {
    return new OutbrainLRUCache();
  }

  private static final class InstanceHolder {
    private static final OutbrainLRUCache_Factory INSTANCE = new OutbrainLRUCache_Factory();
  }
}
