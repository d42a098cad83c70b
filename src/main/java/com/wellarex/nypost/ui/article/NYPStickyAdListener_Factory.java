/*
 * Makes NYPStickyAdListener objects for Dagger. The factory is one shared instance, while get
 * returns a new listener on every call.
 */
package com.wellarex.nypost.ui.article;

import dagger.internal.Factory;

public final class NYPStickyAdListener_Factory implements Factory<NYPStickyAdListener> {
  @Override
  public NYPStickyAdListener get() {
    return newInstance();
  }

  public static NYPStickyAdListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NYPStickyAdListener newInstance() {
    return new NYPStickyAdListener();
  }

  /**
   * The single factory is built the first time this holder class is used.
   */
  private abstract static class InstanceHolder {
    static final NYPStickyAdListener_Factory INSTANCE = new NYPStickyAdListener_Factory();
  }
}
