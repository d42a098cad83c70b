/*
 * A Dagger factory for BrandConfigurationImpl. create() always returns the same shared factory,
 * but get() and newInstance() build a new BrandConfigurationImpl on every call.
 */
package com.wellarex.nypost.utils;

import dagger.internal.Factory;

public final class BrandConfigurationImpl_Factory implements Factory<BrandConfigurationImpl> {
  @Override
  public BrandConfigurationImpl get() {
    return newInstance();
  }

  public static BrandConfigurationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandConfigurationImpl newInstance() {
    return new BrandConfigurationImpl();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, lazily and thread-safely on the first
   * access from create().
   */
  private abstract static class InstanceHolder {
    static final BrandConfigurationImpl_Factory INSTANCE =
        new BrandConfigurationImpl_Factory();
  }
}
