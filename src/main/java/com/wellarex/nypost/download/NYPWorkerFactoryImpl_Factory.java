/*
 * Hands out NYPWorkerFactoryImpl objects for Dagger; get and newInstance build a new one on every
 * call.
 */
package com.wellarex.nypost.download;

import dagger.internal.Factory;

public final class NYPWorkerFactoryImpl_Factory implements Factory<NYPWorkerFactoryImpl> {
  @Override
  public NYPWorkerFactoryImpl get() {
    return newInstance();
  }

  public static NYPWorkerFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NYPWorkerFactoryImpl newInstance() {
    return new NYPWorkerFactoryImpl();
  }

  /**
   * Nested holder builds the single shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final NYPWorkerFactoryImpl_Factory INSTANCE = new NYPWorkerFactoryImpl_Factory();
  }
}
