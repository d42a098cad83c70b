/*
 * Builds a TwitterNetwork from a Network and a TwitterParser, both taken from stored Providers, by
 * calling the module's provideTwitterNetwork. get() resolves the Network first and the parser
 * second, following argument order. The static helper then calls the module and refuses a null
 * result. The constructor and create perform the same wiring.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory implements Factory<TwitterNetwork> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Network> networkProvider;

  private final Provider<TwitterParser> parserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Network> networkProvider,
      Provider<TwitterParser> parserProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public TwitterNetwork get() {
    // Both providers are queried on every call, so any scoping of the Network or the parser comes
    // from those providers, not from this factory.
    return provideTwitterNetwork(module, networkProvider.get(), parserProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Network> networkProvider,
      Provider<TwitterParser> parserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory(module, networkProvider, parserProvider);
  }

  public static TwitterNetwork provideTwitterNetwork(ScreenKitDynamicProviderDefaultsModule instance,
      Network network, TwitterParser parser) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterNetwork(network, parser));
  }
}
