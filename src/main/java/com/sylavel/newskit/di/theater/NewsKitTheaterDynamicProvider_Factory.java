/*
 * Gives out NewsKitTheaterDynamicProvider objects built with their no-argument constructor. One
 * factory instance is shared, while every get() or newInstance() call creates a new provider.
 */
package com.sylavel.newskit.di.theater;

import dagger.internal.Factory;

public final class NewsKitTheaterDynamicProvider_Factory implements Factory<NewsKitTheaterDynamicProvider> {
  @Override
  public NewsKitTheaterDynamicProvider get() {
    return newInstance();
  }

  public static NewsKitTheaterDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsKitTheaterDynamicProvider newInstance() {
    return new NewsKitTheaterDynamicProvider();
  }

  /**
   * INSTANCE is not created until create first touches this holder. Class initialisation happens
   * only once, so all callers share that single factory.
   */
  private static final class InstanceHolder {
    private static final NewsKitTheaterDynamicProvider_Factory INSTANCE = new NewsKitTheaterDynamicProvider_Factory();
  }
}
