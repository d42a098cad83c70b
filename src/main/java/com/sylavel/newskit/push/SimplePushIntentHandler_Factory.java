/*
 * Builds SimplePushIntentHandler instances for Dagger. get asks the stored OfflineManager provider
 * for a value and passes it to newInstance, which only calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.sylavel.newskit.push;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplePushIntentHandler_Factory implements Factory<SimplePushIntentHandler> {
  private final Provider<OfflineManager> offlineManagerProvider;

  public SimplePushIntentHandler_Factory(Provider<OfflineManager> offlineManagerProvider) {
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SimplePushIntentHandler get() {
    // Nothing is cached, so every get call builds a new handler.
    return newInstance(offlineManagerProvider.get());
  }

  public static SimplePushIntentHandler_Factory create(Provider<OfflineManager> offlineManagerProvider) {
    return new SimplePushIntentHandler_Factory(offlineManagerProvider);
  }

  /**
   * This can be used directly when an OfflineManager is already at hand.
   */
  public static SimplePushIntentHandler newInstance(OfflineManager offlineManager) {
    return new SimplePushIntentHandler(offlineManager);
  }
}
