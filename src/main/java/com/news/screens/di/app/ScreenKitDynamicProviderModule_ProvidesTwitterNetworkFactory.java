/*
 * Pulls a TwitterNetwork from a ScreenKitDynamicProviderModule through a static method. The class
 * is abstract and has no get(), so only the static call serves callers.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.twitter.TwitterNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory implements Factory<TwitterNetwork> {
  public static TwitterNetwork providesTwitterNetwork(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.providesTwitterNetwork());
  }
}
