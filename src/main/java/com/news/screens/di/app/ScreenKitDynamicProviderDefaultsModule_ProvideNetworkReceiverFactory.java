/*
 * Supplies a NetworkReceiver that the module creates from the Android Application. get() pulls the
 * Application from its provider and forwards both values to the static provideNetworkReceiver,
 * which makes the module call and rejects a null result.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.repository.network.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Source of the Application passed to the module. It is read on each get() rather than stored.
   */
  private final Provider<Application> appProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkReceiver get() {
    // The provider is read before the module call, so the module always receives a resolved
    // Application.
    return provideNetworkReceiver(module, appProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Application> appProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory(module, appProvider);
  }

  public static NetworkReceiver provideNetworkReceiver(
      ScreenKitDynamicProviderDefaultsModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkReceiver(app));
  }
}
