/*
 * Hands out NewsKitScreenDynamicProvider objects that need no dependencies. create returns one
 * shared factory, and each get() or newInstance() call builds a new provider with its no-argument
 * constructor.
 */
package com.sylavel.newskit.di.screen;

import dagger.internal.Factory;

public final class NewsKitScreenDynamicProvider_Factory implements
        Factory<NewsKitScreenDynamicProvider> {
  @Override
  public NewsKitScreenDynamicProvider get() {
    return newInstance();
  }

  public static NewsKitScreenDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsKitScreenDynamicProvider newInstance() {
    return new NewsKitScreenDynamicProvider();
  }

  /**
   * INSTANCE is built only when create first reads it. Java class initialisation runs once, so
   * every caller sees the same factory.
   */
  private static final class InstanceHolder {
    private static final NewsKitScreenDynamicProvider_Factory INSTANCE = new NewsKitScreenDynamicProvider_Factory();
  }
}
