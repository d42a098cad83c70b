/*
 * Routes requests for a NetworkReceiver to the module. The instance form stores the module and
 * forwards get(), while the static form takes the module as an argument.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  /**
   * Shared by every get() call.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public NetworkReceiver get() {
    return provideNetworkReceiver(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory(module);
  }

  public static NetworkReceiver provideNetworkReceiver(ScreenKitDynamicProviderModule module) {
    // Each call reaches the module again; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkReceiver());
  }
}
